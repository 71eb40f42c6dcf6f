/*
 * Represents a site page as a resource. A newly built page starts with the HTML kind, while a
 * loaded one takes its kind from storage.
 */
package com.calnobex.websiteauditor.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.util.UnicodeURL;

/**
 * A page of a project's site: an HTML resource.
 */
public class WebsiteAuditorPage extends Resource {

    public WebsiteAuditorPage(Record parent, UnicodeURL url) {
        super(parent, url, ResourceType.HTML);
    }

    public WebsiteAuditorPage(Database database, long id, int version) {
        super(database, id, version);
    }
}
