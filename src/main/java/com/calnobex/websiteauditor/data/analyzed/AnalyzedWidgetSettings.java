/*
 * Holds six separate show/hide flags for audit widgets in a plain mutable bean. Each flag has one
 * getter and one setter, with no validation and no state shared between flags.
 */
package com.calnobex.websiteauditor.data.analyzed;

/**
 * 
 * Settings of some widgets that should be optional
 * 
 *
 */
public class AnalyzedWidgetSettings {
	
	/**
	 * Only alerts and the target keywords widget start shown. The other four widgets start hidden
	 * until their setters turn them on.
	 */
	private boolean showAlerts = true;
    private boolean showTargetKeywordsWidget = true;
    private boolean showRecommendedWidget = false;
    private boolean showTopicsQuestionsWidget = false;
    private boolean showWordCloudWidget = false;
    private boolean showBenchmarksWidget = false;
    
	/**
	 * Setters only store the value and notify no one, so callers must read the flags again after a
	 * change.
	 */
	public boolean isShowAlerts() {
		return showAlerts;
	}
	public void setShowAlerts(boolean showAlerts) {
		this.showAlerts = showAlerts;
	}
	public boolean isShowTargetKeywordsWidget() {
		return showTargetKeywordsWidget;
	}
	public void setShowTargetKeywordsWidget(boolean showTargetKeywordsWidget) {
		this.showTargetKeywordsWidget = showTargetKeywordsWidget;
	}
	public boolean isShowRecommendedWidget() {
		return showRecommendedWidget;
	}
	public void setShowRecommendedWidget(boolean showRecommendedWidget) {
		this.showRecommendedWidget = showRecommendedWidget;
	}
	public boolean isShowTopicsQuestionsWidget() {
		return showTopicsQuestionsWidget;
	}
	public void setShowTopicsQuestionsWidget(boolean showTopicsQuestionsWidget) {
		this.showTopicsQuestionsWidget = showTopicsQuestionsWidget;
	}
	public boolean isShowWordCloudWidget() {
		return showWordCloudWidget;
	}
	public void setShowWordCloudWidget(boolean showWordCloudWidget) {
		this.showWordCloudWidget = showWordCloudWidget;
	}
	/**
	 * Benchmarks visibility does not depend on any other flag, and no setter here changes more
	 * than its own field.
	 */
	public boolean isShowBenchmarksWidget() {
		return showBenchmarksWidget;
	}
	public void setShowBenchmarksWidget(boolean showBenchmarksWidget) {
		this.showBenchmarksWidget = showBenchmarksWidget;
	}

}
