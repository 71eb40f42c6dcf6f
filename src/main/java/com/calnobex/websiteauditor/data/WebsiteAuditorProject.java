package com.calnobex.websiteauditor.data;

import com.calnobex.commons.application.data.DataGroupSettingsMap;
import com.calnobex.commons.application.data.WebProject;
import com.calnobex.commons.application.data.fields.WorkspacesField;
import com.calnobex.commons.application.modules.factors.data.CommonDomainStrengthSettings;
import com.calnobex.commons.application.modules.googlepagespeed.PageSpeedSettingsRecordBean;
import com.calnobex.commons.application.modules.io.SearchEngineUtils;
import com.calnobex.commons.application.modules.io.searchengine.data.GASocialVisitsMap;
import com.calnobex.commons.application.modules.io.searchengine.data.GASocialVisitsMapModifiableField;
import com.calnobex.commons.application.modules.io.searchengine.data.PopularityHistoryMap;
import com.calnobex.commons.application.modules.io.searchengine.data.PopularityMap;
import com.calnobex.commons.application.modules.io.searchengine.data.RegionSearchEngineList;
import com.calnobex.commons.application.modules.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.application.modules.io.searchengine.data.UseSearchEngineFactorList;
import com.calnobex.commons.application.modules.io.searchengine.data.UseSearchEngineList;
import com.calnobex.commons.application.modules.io.searchengine.data.api.ISearchEngineFactor;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.PopularityHistoryMapField;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.RegionSearchEngineListField;
import com.calnobex.commons.application.modules.report.data.ReportProjectData;
import com.calnobex.commons.application.modules.report.data.fields.CurrentReportTemplateValueField;
import com.calnobex.commons.application.modules.report.data.fields.ReportProjectDataField;
import com.calnobex.commons.application.modules.report.props.data.TransportSettings;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.field.DoubleValueField;
import com.calnobex.commons.data.field.LongValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.data.table.fields.ActiveWorkspaceField;
import com.calnobex.commons.data.table.fields.WorkspacesListField;
import com.calnobex.commons.data.table.model.Workspace;
import com.calnobex.commons.data.table.model.Workspaces;
import com.calnobex.commons.data.table.model.WorkspacesList;
import com.calnobex.commons.localization.stringkey.StringKey;
import com.calnobex.commons.searchengine.api.SearchEngineList;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.UnicodeURLUtil;
import com.calnobex.factors.SearchEngineFactorType;
import com.calnobex.factors.SearchEngineFactorsList;
import com.calnobex.sitescan.data.SiteScanSettings;
import com.calnobex.sitescan.data.fields.SiteScanSettingsField;
import com.calnobex.sitescan.data.fields.SitemapField;
import com.calnobex.sitescan.data.robots.Robots;
import com.calnobex.websiteauditor.data.graph.GraphProjectData;
import com.calnobex.websiteauditor.data.graph.bean.GraphProjectDataRecord;
import com.calnobex.websiteauditor.data.graph.bean.GraphSettingsRecordBean;
import com.calnobex.websiteauditor.data.keywordsmap.PageAuditStorageBean;
import com.calnobex.websiteauditor.data.sitemap.Sitemap;
import com.calnobex.websiteauditor.data.sitemap.Sitemaps;
import com.calnobex.websiteauditor.data.util.PageDataGroup;
import com.calnobex.websiteauditor.data.util.PagesDataGroupPredefinedSettingsFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class WebsiteAuditorProject extends WebProject {

	// Encoded string table, decoded once at class initialization
	private static final String[] STRINGS = decodeStrings();

	public static final StringValueField<WebsiteAuditorProject> ROBOTS_TXT_CONTENT_FIELD = new StringValueField<>(STRINGS[0], WebsiteAuditorProject.class);

	public static final LongValueField<WebsiteAuditorProject> PROPERTY_CURRENT_PAGE_REPORT_TEMPLATE_ID = new LongValueField<>(STRINGS[7],
			WebsiteAuditorProject.class);

	private static final URLValueField<WebsiteAuditorProject> projectUrlField = new URLValueField<>(STRINGS[26], WebsiteAuditorProject.class);
	private static final ModifiableField<WebsiteAuditorProject, WebsiteAuditorPageList> pagesField = new ModifiableField<>(STRINGS[13], WebsiteAuditorProject.class, WebsiteAuditorPageList.class);
	private static final ModifiableField<WebsiteAuditorProject, ResourcesList> onlyResourcesField = new ModifiableField<>(STRINGS[23], WebsiteAuditorProject.class, ResourcesList.class);
	private static final ModifiableField<WebsiteAuditorProject, ReportProjectData> reportProjectDataField = new ReportProjectDataField<>(WebsiteAuditorProject.class);

	private static final WorkspacesField<WebsiteAuditorProject> pagesWorkspacesField = new WorkspacesField<>(STRINGS[29], WebsiteAuditorProject.class);
	private static final ModifiableField<WebsiteAuditorProject, WebsiteAuditorPageList> openInTabsPagesField = new ModifiableField<>(STRINGS[9], WebsiteAuditorProject.class, WebsiteAuditorPageList.class);
	private static final ModifiableField<WebsiteAuditorProject, SitemapSettings> sitemapSettingsField = new ModifiableField<>(STRINGS[12], WebsiteAuditorProject.class, SitemapSettings.class);
	private static final ModifiableField<WebsiteAuditorProject, TransportSettings> robotsTransportSettingsField = new ModifiableField<>(STRINGS[27], WebsiteAuditorProject.class, TransportSettings.class);
	private static final PopularityHistoryMapField<WebsiteAuditorProject> domainPopularityHistoryMapField = new PopularityHistoryMapField<>(WebsiteAuditorProject.class);
	private static final GASocialVisitsMapModifiableField<WebsiteAuditorProject> gaSocialVisitsMapField = new GASocialVisitsMapModifiableField<>(WebsiteAuditorProject.class);
	private static final DoubleValueField<WebsiteAuditorProject> auditDelimiterProportionalField = new DoubleValueField<>(STRINGS[15], WebsiteAuditorProject.class, 0.3);
	private static final ModifiableField<WebsiteAuditorProject, UseSearchEngineFactorList> domainSearchEngineFactorListField = new ModifiableField<>(STRINGS[16], WebsiteAuditorProject.class, UseSearchEngineFactorList.class);
	private static final RegionSearchEngineListField<WebsiteAuditorProject> regionSearchEngineListField = new RegionSearchEngineListField<>(WebsiteAuditorProject.class);
	private static final ModifiableField<WebsiteAuditorProject, SiteCrawlingSettingsRecordBean> crawlingSettingsField = new ModifiableField<>(STRINGS[8], WebsiteAuditorProject.class, SiteCrawlingSettingsRecordBean.class);
	private static final ModifiableField<WebsiteAuditorProject, CrawlingStatisticsRecordBean> crawlingStatisticsField = new ModifiableField<>(STRINGS[24], WebsiteAuditorProject.class, CrawlingStatisticsRecordBean.class);
	private static final ModifiableField<WebsiteAuditorProject, CustomSearchRecordBean> customSearchField = new ModifiableField<>(STRINGS[21], WebsiteAuditorProject.class, CustomSearchRecordBean.class);
	private static final ModifiableField<WebsiteAuditorProject, DataGroupSettingsMap> dataGroupSettingsField = new ModifiableField<>(STRINGS[30], WebsiteAuditorProject.class, DataGroupSettingsMap.class);

	private static final SitemapField<WebsiteAuditorProject> projectSitemapField = new SitemapField<>(WebsiteAuditorProject.class);
	private static final ModifiableField<WebsiteAuditorProject, Sitemaps> externalSitemapsField = new ModifiableField<>(STRINGS[10], WebsiteAuditorProject.class, Sitemaps.class);
	// Localized project configuration
	private static final ModifiableField<WebsiteAuditorProject, LocalizationInfo> localizationInfoField = new ModifiableField<>(STRINGS[17], WebsiteAuditorProject.class, LocalizationInfo.class);

	private static final ModifiableField<WebsiteAuditorProject, GraphProjectDataRecord> graphDataField = new ModifiableField<>(STRINGS[14], WebsiteAuditorProject.class, GraphProjectDataRecord.class);

	private static final WorkspacesField<WebsiteAuditorProject> tfIdfWorkspacesField = new WorkspacesField<>(STRINGS[1], WebsiteAuditorProject.class);
	private static final ModifiableField<WebsiteAuditorProject, PageAuditStorageBean> pageAuditStorageField = new ModifiableField<>(STRINGS[31], WebsiteAuditorProject.class, PageAuditStorageBean.class);
	private static final ModifiableField<WebsiteAuditorProject, PageSpeedSettingsRecordBean> pageSpeedSettingsField = new ModifiableField<>(STRINGS[20], WebsiteAuditorProject.class, PageSpeedSettingsRecordBean.class);
	private static final ModifiableField<WebsiteAuditorProject, PageSpeedTableSettingsBean> mobilePageSpeedTableSettingsField = new ModifiableField<>(STRINGS[28], WebsiteAuditorProject.class, PageSpeedTableSettingsBean.class);
	private static final ModifiableField<WebsiteAuditorProject, PageSpeedTableSettingsBean> desktopPageSpeedTableSettingsField = new ModifiableField<>(STRINGS[25], WebsiteAuditorProject.class, PageSpeedTableSettingsBean.class);
	private static final ModifiableField<WebsiteAuditorProject, PageSpeedTableSettingsBean> coreWebVitalsPageSpeedTableSettingsField = new ModifiableField<>(STRINGS[5], WebsiteAuditorProject.class, PageSpeedTableSettingsBean.class);

	@Deprecated
	private final static ModifiableField<WebsiteAuditorProject, GraphSettingsRecordBean> oldGraphSettingsField = new ModifiableField<>(STRINGS[3], WebsiteAuditorProject.class, GraphSettingsRecordBean.class);

	@Deprecated
	private static final CurrentReportTemplateValueField<WebsiteAuditorProject> currentReportTemplateField = new CurrentReportTemplateValueField<>(WebsiteAuditorProject.class);
	@Deprecated
	private static final WorkspacesField<WebsiteAuditorProject> oldWorkspacesField = new WorkspacesField<>(STRINGS[34], WebsiteAuditorProject.class);
	@Deprecated
	private static final ModifiableField<WebsiteAuditorProject, SiteScanSpiderSettings> oldSiteScanSpiderSettingsField = new ModifiableField<>(STRINGS[6], WebsiteAuditorProject.class, SiteScanSpiderSettings.class);
	@Deprecated
	private static final ModifiableField<WebsiteAuditorProject, ReportProjectData> oldReportProjectDataField = new ModifiableField<>(STRINGS[35], WebsiteAuditorProject.class, ReportProjectData.class);
	@Deprecated
	private static final ModifiableField<WebsiteAuditorProject, Robots> robotsField = new ModifiableField<>(STRINGS[18], WebsiteAuditorProject.class, Robots.class);
	@Deprecated
	private static final ActiveWorkspaceField<WebsiteAuditorProject> activeWorkspaceField = new ActiveWorkspaceField<>(WebsiteAuditorProject.class);
	@Deprecated
	private static final WorkspacesListField<WebsiteAuditorProject> workspacesListField = new WorkspacesListField<>(WebsiteAuditorProject.class);
	@Deprecated
	 private static final ModifiableField<WebsiteAuditorProject, SiteScanSettings> siteScanSettingsField = new SiteScanSettingsField<>(WebsiteAuditorProject.class);

	private UnicodeURL projectDomain;

	private static String[] decodeStrings() {
		String[] strings = new String[36];
		int count = decodeChunks("^f.qK/4`TDjj)&6^\u0006&B>)QE\u0006e^aWHN\u0009Hd*.D46,7\u0005Ez],q\u0009)I-Ez?!a~\u0008Tviaqdfl\u0007?Z0x(G3\u0008%sA)j_o7\u0007]SvT7-9\u0007.d]2tyV\u000cO;^%M;9iiU3D\u00062?1H$'\u0007zNmD#c*\u0005wEReG\u0006eLq>37\u000c(]S.IblFu],!\u0005IE]@G\u000cNzJ$;PRZ!HIb\u000b=_am4Ok#,2p", 16, strings, 0);
		decodeChunks("<4U9SPs~7qGP+MySl\u000cFYSqQ*/fU0MF\u000bS*T-=lw[r,w\u000bT[k+_P@[3m#\u000bp$'CKD`&m-o\u0007{J5D9FA\u000bS#(pU{`CamN\u0009]B}r2z*Hr\u0005(4MY;\u0005gKcM(\u0005~)[aw\u00087[$i>zvd\u000ch'1Y.w,QO70T\u000bS*T-=lw[r,w\u0006:7g%-d\u0009h)%wKzfNI", 17, strings, count);
		return strings;
	}

	// Each chunk after the first is prefixed by a char holding its length
	private static int decodeChunks(String encoded, int firstLength, String[] target, int count) {
		int length = firstLength;
		int position = 0;
		while (true) {
			target[count++] = decodeChunk(encoded.substring(position, position + length));
			position += length;
			if (position >= encoded.length()) {
				return count;
			}
			length = encoded.charAt(position);
			position++;
		}
	}

	private static String decodeChunk(String chunk) {
		char[] chars = chunk.toCharArray();
		int index = 0;
		do {
			chars[index] = (char) (chars[index] ^ xorKey(index));
			index++;
		} while (index < chars.length);
		return new String(chars).intern();
	}

	private static int xorKey(int index) {
		switch (index % 7) {
			case 0:
				return 54;
			case 1:
				return 40;
			case 2:
				return 92;
			case 3:
				return 74;
			case 4:
				return 75;
			case 5:
				return 27;
			default:
				return 102;
		}
	}

	public WebsiteAuditorProject(Database database, long recordId, int lastSubversionId) {
		super(database, recordId, lastSubversionId);
	}

	public WebsiteAuditorProject() {
		super(UseSearchEngineList.DefaultEngines.MAJOR_ENGINES);
		set(reportProjectDataField, new ReportProjectData(this));
		set(pagesField, new WebsiteAuditorPageList(this));
		set(onlyResourcesField, new ResourcesList(this));
		set(openInTabsPagesField, new WebsiteAuditorPageList(this));
		set(pagesWorkspacesField, new Workspaces(this, WorkspacesList::new));
		set(domainPopularityHistoryMapField, new PopularityHistoryMap(this));
		set(gaSocialVisitsMapField, new GASocialVisitsMap(this));
		set(crawlingSettingsField, new SiteCrawlingSettingsRecordBean(this));
		set(sitemapSettingsField, new SitemapSettings(this));
		set(ROBOTS_TXT_CONTENT_FIELD, "");
		set(robotsTransportSettingsField, new TransportSettings(this, STRINGS[33], StringKey.NULL_STRING_KEY, false, false, false));
		set(domainSearchEngineFactorListField, new UseSearchEngineFactorList(this, CommonDomainStrengthSettings.DEFAULT_DOMAIN_FACTORS));
		set(regionSearchEngineListField, new RegionSearchEngineList(this));
		set(crawlingStatisticsField, new CrawlingStatisticsRecordBean(this));
		set(customSearchField, new CustomSearchRecordBean(this));
		set(dataGroupSettingsField, new DataGroupSettingsMap(this));
		set(graphDataField, new GraphProjectDataRecord(this));
		set(externalSitemapsField, new Sitemaps(this));
		set(projectSitemapField, new Sitemap());
		set(pageAuditStorageField, new PageAuditStorageBean(this));
		set(pageSpeedSettingsField, new PageSpeedSettingsRecordBean(this));
		set(mobilePageSpeedTableSettingsField, new PageSpeedTableSettingsBean(this));
		set(desktopPageSpeedTableSettingsField, new PageSpeedTableSettingsBean(this));
		set(coreWebVitalsPageSpeedTableSettingsField, new PageSpeedTableSettingsBean(this));

		initPagesDataGroupSettings();
	}

	@Override
	public void recordLoaded() {
		super.recordLoaded();

		if (get(workspacesListField) != null) {
			set(workspacesListField, null);
			set(activeWorkspaceField, null);
		}
		if (get(oldWorkspacesField) != null) {
			set(oldWorkspacesField, null);
		}
		if (getPagesWorkspaces() == null || getOpenInTabsWebsiteAuditorPageList() == null) {
			Workspaces workspaces = new Workspaces(this, WorkspacesList::new);
			set(pagesWorkspacesField, workspaces);
		}

		if (getOpenInTabsWebsiteAuditorPageList() == null) {
			WebsiteAuditorPageList openInTabsPagesList = new WebsiteAuditorPageList(this);
			set(openInTabsPagesField, openInTabsPagesList);
			openInTabsPagesList.addAll(getPages().getList());
		}

		if (getDomainPopularityHistoryMap() == null) {
			set(domainPopularityHistoryMapField, new PopularityHistoryMap(this));
		}

		if (get(gaSocialVisitsMapField) == null) {
			set(gaSocialVisitsMapField, new GASocialVisitsMap(this));
		}

		// Old spider settings are erased if present
		if (get(oldSiteScanSpiderSettingsField) != null) {
			set(oldSiteScanSpiderSettingsField, null);
		}

		if (get(siteScanSettingsField) != null) {
			set(siteScanSettingsField, null);
		}

		if (get(sitemapSettingsField) == null) {
			set(sitemapSettingsField, new SitemapSettings(this));
		}

		if (get(robotsTransportSettingsField) == null) {
			set(robotsTransportSettingsField, new TransportSettings(this, STRINGS[22], StringKey.NULL_STRING_KEY, false, false, false));
		}

		if (get(ROBOTS_TXT_CONTENT_FIELD) == null) {
			set(ROBOTS_TXT_CONTENT_FIELD, "");
		}

		if (get(domainSearchEngineFactorListField) == null) {
			set(domainSearchEngineFactorListField, new UseSearchEngineFactorList(this, CommonDomainStrengthSettings.DEFAULT_DOMAIN_FACTORS));
		}

		if (get(regionSearchEngineListField) == null) {
			UseSearchEngineList useSearchEngineList = getUseSearchEngineList();
			useSearchEngineList.clear();
			useSearchEngineList.addAll(SearchEngineUtils.getSearchEnginesByTld(getProjectUrl()));
			set(regionSearchEngineListField, new RegionSearchEngineList(this));
		}

		//move resource pages to only resources tab
		if (get(onlyResourcesField) == null) {
			List<WebsiteAuditorPage> pagesForRemove = new ArrayList<>();
			getPages().forEach(page -> {
				ISearchEngineFactor contentTypeFactor = page.getPopularityMap().getFactor(SearchEngineFactorsList.CONTENT_TYPE_FACTOR_TYPE);
				if (contentTypeFactor == null) {
					page.setResourceType(ResourceType.UNKNOWN);
					return;
				}
				String contentType = (String) contentTypeFactor.getFactorValue();
				ResourceType resourceTypeFromContentType = ResourceType.recognizeByContentType(contentType);
				if (resourceTypeFromContentType != ResourceType.HTML && STRINGS[4].equalsIgnoreCase(contentType) || !ResourceType.isPageType(page.getUrl(), HtmlExtensionUtil.DEFAULT_HTML_EXTENSIONS)) {
					pagesForRemove.add(page);
					return;
				}
				page.setResourceType(resourceTypeFromContentType);
			});
			ResourcesList resources = new ResourcesList(this);
			/*
			 * Copy factors from page to resource
			 */
			pagesForRemove.forEach(page -> {
				ISearchEngineFactor factor = page.getPopularityMap().getFactor(SearchEngineFactorsList.CONTENT_TYPE_FACTOR_TYPE);
				Resource resource = new Resource(resources, page.getUrl(), ResourceType.recognizeByContentType((String) factor.getFactorValue()));
				copyFactor(page.getPopularityMap(), resource.getPopularityMap(), SearchEngineFactorsList.HTTP_RESPONSE_CODE_FACTOR_TYPE);
				copyFactor(page.getPopularityMap(), resource.getPopularityMap(), SearchEngineFactorsList.CONTENT_TYPE_FACTOR_TYPE);
				copyFactor(page.getPopularityMap(), resource.getPopularityMap(), SearchEngineFactorsList.LAST_MODIFIED_FACTOR_TYPE);
				copyFactor(page.getPopularityMap(), resource.getPopularityMap(), SearchEngineFactorsList.ROBOTS_FACTOR_TYPE);
				resource.setTrial(page.isTrial());
				resources.add(resource);
			});

			set(onlyResourcesField, resources);
			getPages().removeAll(pagesForRemove);
		}
		//remove all nulls from resources
		ResourcesList resources = get(onlyResourcesField);
		while (resources.contains(null)) {
			resources.remove(null);
		}

		/**
		 * Remove groupBy identifiers
		 */
		if (get(crawlingSettingsField) == null) {
			set(crawlingSettingsField, new SiteCrawlingSettingsRecordBean(this));

			for (Workspace workspace : get(pagesWorkspacesField).getWorkspacesList()) {
				if (workspace.getGroupByIdentifier() != null) {
					workspace.setGroupByIdentifier(null);
					workspace.setGroupByEnabled(false);
				}
			}
		}

		if (get(crawlingStatisticsField) == null) {
			CrawlingStatisticsRecordBean statistics = new CrawlingStatisticsRecordBean(this);
			set(crawlingStatisticsField, statistics);

			SiteCrawlingSettingsRecordBean crawlingSettings = get(crawlingSettingsField);

			long estimatedTime = crawlingSettings.getEstimatedTime();
			if (estimatedTime > 0) {
				statistics.setLastEstimatedTime(estimatedTime);
				crawlingSettings.setEstimatedTime(-1);
			}
			int foundUrls = crawlingSettings.getFoundUrls();
			if (foundUrls > 0) {
				statistics.setLastFoundUrlsCount(foundUrls);
				crawlingSettings.setFoundUrls(-1);
			}
		}

		if (get(customSearchField) == null) {
			set(customSearchField, new CustomSearchRecordBean(this));
		}

		if (get(dataGroupSettingsField) == null) {
			set(dataGroupSettingsField, new DataGroupSettingsMap(this));
		}

		initPagesDataGroupSettings();

		if (get(graphDataField) == null) {
			GraphProjectDataRecord graphDataRecord = new GraphProjectDataRecord(this);
			set(graphDataField, graphDataRecord);

			GraphSettingsRecordBean graphSettingsRecordBean = get(oldGraphSettingsField);
			if (graphSettingsRecordBean != null) {
				graphDataRecord.updateFromOldSettings(graphSettingsRecordBean);
				set(oldGraphSettingsField, null);
			}
		}

		if (get(externalSitemapsField) == null) {
			set(externalSitemapsField, new Sitemaps(this));
		}

		if (get(projectSitemapField) == null) {
			set(projectSitemapField, new Sitemap());
		}

		UseSearchEngineList useSearchEngineList = getUseSearchEngineList();
		if (useSearchEngineList.isEmpty()) {
			useSearchEngineList.addAll(SearchEngineList.MAJOR);
		}

		if (get(pageAuditStorageField) == null) {
			set(pageAuditStorageField, new PageAuditStorageBean(this));
		}

		if (get(pageSpeedSettingsField) == null) {
			set(pageSpeedSettingsField, new PageSpeedSettingsRecordBean(this));
		}

		if (get(mobilePageSpeedTableSettingsField) == null) {
			set(mobilePageSpeedTableSettingsField, new PageSpeedTableSettingsBean(this));
		}

		if (get(desktopPageSpeedTableSettingsField) == null) {
			set(desktopPageSpeedTableSettingsField, new PageSpeedTableSettingsBean(this));
		}

		if (get(coreWebVitalsPageSpeedTableSettingsField) == null) {
			set(coreWebVitalsPageSpeedTableSettingsField, new PageSpeedTableSettingsBean(this));
		}
	}

	private void initPagesDataGroupSettings() {
		initDataGroupSettings(get(dataGroupSettingsField), new PagesDataGroupPredefinedSettingsFactory(), PageDataGroup.supported());
	}

	private static <T extends Comparable> void copyFactor(PopularityMap popularityMap, PopularityMap resourceMap, SearchEngineFactorType<T> factorType) {
		ISearchEngineFactor factor = popularityMap.getFactor(factorType);
		if (factor == null) {
			return;
		}
		resourceMap.put(factorType, new SearchEngineFactor(resourceMap, factor.getCheckDate(), factorType, factor.getFactorValue()));
	}

	public UnicodeURL getProjectUrl() {
		return get(projectUrlField);
	}

	public void setProjectUrl(UnicodeURL projectUrl) {
		set(projectUrlField, projectUrl);
		this.projectDomain = UnicodeURLUtil.getDomain(getProjectUrl());
	}

	public UnicodeURL getProjectDomain() {
		if (projectDomain == null) {
			projectDomain = UnicodeURLUtil.getDomain(getProjectUrl());
		}
		return projectDomain;
	}

	public Long getCurrentPageReportTemplateId() {
		return get(PROPERTY_CURRENT_PAGE_REPORT_TEMPLATE_ID);
	}

	public void setCurrentPageReportTemplateId(Long currentPageReportTemplateId) {
		set(PROPERTY_CURRENT_PAGE_REPORT_TEMPLATE_ID, currentPageReportTemplateId);
	}

	public ReportProjectData getReportProjectData() {
		return this.get(reportProjectDataField);
	}

	@Override
	public boolean isIgnoreWWW() {
		return true;
	}

	public WebsiteAuditorPageList getPages() {
		return get(pagesField);
	}

	public ResourcesList getOnlyResources() {
		return this.get(onlyResourcesField);
	}

	public List<Resource> getAllResources() {
		return Stream.concat(getOnlyResources().getList().stream(), getPages().getList().stream()).collect(Collectors.toList());
	}

	public long getNotTrialResourcesCount() {

		return getOnlyResources().stream()
				.filter(x -> !x.isTrial())
				.count() +
				getPages().stream().filter(x -> !x.isTrial()).count();
	}

	/**
	 * Merges resources and pages into a map keyed by url.
	 * If two entries share a url, the one with the earlier entrance date is kept.
	 */
	public Map<UnicodeURL, Resource> createAllResourcesMap() {
		return Stream.concat(getOnlyResources().getList().stream(), getPages().getList().stream())
				.parallel()
				.collect(Collectors.toMap(page -> page.getUrl(),
						page -> page,
						(first, second) -> {
							System.err.println(STRINGS[19] + first.getUrl().toAsciiString() + STRINGS[2] + second.getUrl().toAsciiString());
							return first.getEntranceDate().before(second.getEntranceDate()) ? first : second;
						}));
	}

	public WebsiteAuditorPageList getOpenInTabsWebsiteAuditorPageList() {
		return get(openInTabsPagesField);
	}

	public Workspaces getPagesWorkspaces() {
		return get(pagesWorkspacesField);
	}

	public void setPagesWorkspaces(Workspaces workspaces) {
		assert get(pagesWorkspacesField).getWorkspacesList().isEmpty() : STRINGS[11];
		set(pagesWorkspacesField, workspaces);
	}

	public String getProjectName() {
		UnicodeURL projectUrl = getProjectUrl();
		if (projectUrl.isLocal()) {
			return new File(projectUrl.getPath()).getName();
		}
		return projectUrl.getUnicodeHost();
	}

	public PopularityHistoryMap getDomainPopularityHistoryMap() {
		return get(domainPopularityHistoryMapField);
	}

	public DataGroupSettingsMap getDataGroupSettingsMap() {
		return get(dataGroupSettingsField);
	}

	public GraphSettingsRecordBean getGraphSettings() {
		return getGraphData().getGraphSettings();
	}

	public SitemapSettings getSitemapSettings() {
		return get(sitemapSettingsField);
	}

	public PageSpeedSettingsRecordBean getPageSpeedSettings() {
		return get(pageSpeedSettingsField);
	}

	public String getRobotsTxtContent() {
		return get(ROBOTS_TXT_CONTENT_FIELD);
	}

	public void setRobotsTxtContent(String content) {
		set(ROBOTS_TXT_CONTENT_FIELD, content);
	}

	public TransportSettings getRobotsTransportSettings() {
		return get(robotsTransportSettingsField);
	}

	public double getAuditDelimiterProportional() {
		return get(auditDelimiterProportionalField);
	}

	public void setAuditDelimiterProportional(double auditDelimiterProportional) {
		set(auditDelimiterProportionalField, auditDelimiterProportional);
	}

	public UseSearchEngineFactorList getDomainSearchEngineFactorList() {
		return get(domainSearchEngineFactorListField);
	}

	public RegionSearchEngineList getRegionSearchEngineList() {
		return get(regionSearchEngineListField);
	}

	public GASocialVisitsMap getGaSocialVisitsMap() {
		return get(gaSocialVisitsMapField);
	}

	public GraphProjectData getGraphData() {
		return get(graphDataField);
	}

	public SiteCrawlingSettingsRecordBean getCrawlingSettings() {
		return get(crawlingSettingsField);
	}

	public CrawlingStatisticsRecordBean getCrawlingStatistics() {
		return get(crawlingStatisticsField);
	}

	public CustomSearchRecordBean getCustomSearch() {
		return get(customSearchField);
	}

	public Sitemap getProjectSitemap() {
		return get(projectSitemapField);
	}

	public void setProjectSitemap(Sitemap sitemap) {
		set(projectSitemapField, sitemap);
	}

	public void clearProjectSitemap() {
		set(projectSitemapField, new Sitemap());
	}

	public Sitemaps getExternalSitemaps() {
		return get(externalSitemapsField);
	}

	public void addExternalSitemap(String url, Sitemap sitemap) {
		get(externalSitemapsField).put(url, sitemap);
	}

	public void clearExternalSitemaps() {
		get(externalSitemapsField).clear();
	}

	public LocalizationInfo getLocalizationInfo() {
		return get(localizationInfoField);
	}

	public void setLocalizationInfo(LocalizationInfo localizationInfo) {
		set(localizationInfoField, localizationInfo);
	}

	public void setTfIdfWorkspaces(Workspaces tfIdfWorkspaces) {
		assert get(tfIdfWorkspacesField) == null : STRINGS[32];
		set(tfIdfWorkspacesField, tfIdfWorkspaces);
	}

	public Workspaces getTfIdfWorkspaces() {
		return get(tfIdfWorkspacesField);
	}

	public PageAuditStorageBean getPageAuditStorage() {
		return get(pageAuditStorageField);
	}

	public PageSpeedTableSettingsBean getMobilePageSpeedTableSettings() {
		return get(mobilePageSpeedTableSettingsField);
	}

	public PageSpeedTableSettingsBean getDesktopPageSpeedTableSettings() {
		return get(desktopPageSpeedTableSettingsField);
	}

	public PageSpeedTableSettingsBean getCoreWebVitalsPageSpeedTableSettings() {
		return get(coreWebVitalsPageSpeedTableSettingsField);
	}
}
