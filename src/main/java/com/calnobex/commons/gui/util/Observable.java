/*
 * Lets observers of values of type T be registered and removed.
 */
package com.calnobex.commons.gui.util;

public interface Observable<T> {

    void addObserver(Observer<T> observer);

    void removeObserver(Observer<T> observer);
}
