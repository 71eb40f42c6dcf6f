/*
 * Gives access to a project's graph settings record.
 */
package com.calnobex.websiteauditor.data.graph;

import com.calnobex.websiteauditor.data.graph.bean.GraphSettingsRecordBean;

public interface GraphProjectData {

    GraphSettingsRecordBean getGraphSettings();
}
