/*
 * Stand-in for the embedded Chromium browser module, which is not rebuilt here: it collects the
 * settings of a JxBrowserConfiguration; what it is not given stays null.
 */
package jxbrowser.util;

public class JxBrowserConfigurationBuilder {

    private String acceptedLanguage;

    private String username;

    private String password;

    public JxBrowserConfigurationBuilder setAcceptedLanguage(String acceptedLanguage) {
        this.acceptedLanguage = acceptedLanguage;
        return this;
    }

    public JxBrowserConfigurationBuilder setAuth(String username, String password) {
        this.username = username;
        this.password = password;
        return this;
    }

    public JxBrowserConfiguration create() {
        return new JxBrowserConfiguration(acceptedLanguage, username, password);
    }
}
