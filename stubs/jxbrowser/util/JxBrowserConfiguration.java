/*
 * Stand-in for the embedded Chromium browser module, which is not rebuilt here: it only keeps the
 * settings the builder was given, so that the browser side could read them.
 */
package jxbrowser.util;

public class JxBrowserConfiguration {

    private final String acceptedLanguage;

    private final String username;

    private final String password;

    JxBrowserConfiguration(String acceptedLanguage, String username, String password) {
        this.acceptedLanguage = acceptedLanguage;
        this.username = username;
        this.password = password;
    }

    public String getAcceptedLanguage() {
        return acceptedLanguage;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
