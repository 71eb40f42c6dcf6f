package com.calnobex.websiteauditor.data;

import java.util.List;

public class HtmlExtensionUtil {

    /**
     * Extensions, without the dot, of URLs that name pages.
     */
    public static final List<String> DEFAULT_HTML_EXTENSIONS = List.of("html", "htm", "xhtml", "shtml", "php", "asp", "aspx", "jsp");
}
