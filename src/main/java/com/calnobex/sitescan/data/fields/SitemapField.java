/*
 * A modifiable field stored under the name "projectSitemap" that holds a Sitemap for owners of the
 * given class.
 */
package com.calnobex.sitescan.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.websiteauditor.data.sitemap.Sitemap;

public class SitemapField<R> extends ModifiableField<R, Sitemap> {

    public SitemapField(Class<R> ownerClass) {
        super("projectSitemap", ownerClass, Sitemap.class);
    }
}
