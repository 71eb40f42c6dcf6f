/*
 * Receives a value of type T together with the observable that sent it.
 */
package com.calnobex.commons.gui.util;

public interface Observer<T> {

    void update(Observable<T> source, T value);
}
