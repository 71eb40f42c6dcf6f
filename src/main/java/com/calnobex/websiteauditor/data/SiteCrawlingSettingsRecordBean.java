package com.calnobex.websiteauditor.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.StringRecordList;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.data.field.LongValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.sitescan.data.CrawlingSettings;
import com.calnobex.websiteauditor.data.api.ISiteCrawlingSettings;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class SiteCrawlingSettingsRecordBean extends RecordBean implements ISiteCrawlingSettings {
    // Field keys and default values, decoded before the fields below are created
    private static final String[] STRINGS = decodeStrings();

    private static final IntegerValueField<SiteCrawlingSettingsRecordBean> clickDepthLimit = new IntegerValueField(STRINGS[7], SiteCrawlingSettingsRecordBean.class, 2);
    private static final ModifiableField<SiteCrawlingSettingsRecordBean, StringRecordList> excludeFilters = new ModifiableField<SiteCrawlingSettingsRecordBean, StringRecordList>(STRINGS[16], SiteCrawlingSettingsRecordBean.class, StringRecordList.class);
    private static final ModifiableField<SiteCrawlingSettingsRecordBean, StringRecordList> includeFilters = new ModifiableField<SiteCrawlingSettingsRecordBean, StringRecordList>(STRINGS[3], SiteCrawlingSettingsRecordBean.class, StringRecordList.class);
    private static final ModifiableField<SiteCrawlingSettingsRecordBean, StringRecordList> htmlExtensions = new ModifiableField<SiteCrawlingSettingsRecordBean, StringRecordList>(STRINGS[33], SiteCrawlingSettingsRecordBean.class, StringRecordList.class);
    private static final IntegerValueField<SiteCrawlingSettingsRecordBean> intervalSecond = new IntegerValueField(STRINGS[4], SiteCrawlingSettingsRecordBean.class, CrawlingSettings.INTERVAL_SECOND);
    private static final IntegerValueField<SiteCrawlingSettingsRecordBean> requestsPerIntervalCount = new IntegerValueField(STRINGS[26], SiteCrawlingSettingsRecordBean.class, CrawlingSettings.REQUESTS_PER_INTERVAL_COUNT);
    private static final StringValueField<SiteCrawlingSettingsRecordBean> customRobotsInstruction = new StringValueField(STRINGS[13], SiteCrawlingSettingsRecordBean.class);
    private static final StringValueField<SiteCrawlingSettingsRecordBean> predefinedRobotsInstruction = new StringValueField(STRINGS[11], SiteCrawlingSettingsRecordBean.class);
    private static final BooleanValueField<SiteCrawlingSettingsRecordBean> useCustomRobotsInstruction = new BooleanValueField(STRINGS[2], SiteCrawlingSettingsRecordBean.class);
    private static final BooleanValueField<SiteCrawlingSettingsRecordBean> useSearchOrphan = new BooleanValueField(STRINGS[25], SiteCrawlingSettingsRecordBean.class);
    private static final ModifiableField<SiteCrawlingSettingsRecordBean, OrphanSourcesList> orphanSources = new ModifiableField<SiteCrawlingSettingsRecordBean, OrphanSourcesList>(STRINGS[30], SiteCrawlingSettingsRecordBean.class, OrphanSourcesList.class);
    private static final ModifiableField<SiteCrawlingSettingsRecordBean, StringRecordList> ignoredUrlParameters = new ModifiableField<SiteCrawlingSettingsRecordBean, StringRecordList>(STRINGS[8], SiteCrawlingSettingsRecordBean.class, StringRecordList.class);
    private static final StringValueField<SiteCrawlingSettingsRecordBean> userAgent = new StringValueField(STRINGS[23], SiteCrawlingSettingsRecordBean.class);
    private static final BooleanValueField<SiteCrawlingSettingsRecordBean> useAllUrlParameters = new BooleanValueField(STRINGS[27], SiteCrawlingSettingsRecordBean.class, false);
    private static final BooleanValueField<SiteCrawlingSettingsRecordBean> useDepthLimit = new BooleanValueField(STRINGS[6], SiteCrawlingSettingsRecordBean.class);
    private static final BooleanValueField<SiteCrawlingSettingsRecordBean> useExcludeFilter = new BooleanValueField(STRINGS[0], SiteCrawlingSettingsRecordBean.class);
    private static final BooleanValueField<SiteCrawlingSettingsRecordBean> useIncludeFilter = new BooleanValueField(STRINGS[10], SiteCrawlingSettingsRecordBean.class);
    private static final BooleanValueField<SiteCrawlingSettingsRecordBean> useRequestLimit = new BooleanValueField(STRINGS[9], SiteCrawlingSettingsRecordBean.class);
    private static final BooleanValueField<SiteCrawlingSettingsRecordBean> useRobotInstruction = new BooleanValueField(STRINGS[15], SiteCrawlingSettingsRecordBean.class, true);
    private static final BooleanValueField<SiteCrawlingSettingsRecordBean> ignoreUrlParameters = new BooleanValueField(STRINGS[28], SiteCrawlingSettingsRecordBean.class, true);
    private static final BooleanValueField<SiteCrawlingSettingsRecordBean> useUserAgent = new BooleanValueField(STRINGS[21], SiteCrawlingSettingsRecordBean.class);
    private static final ModifiableField<SiteCrawlingSettingsRecordBean, CrawlerRecourseTypeList> webResources = new ModifiableField<SiteCrawlingSettingsRecordBean, CrawlerRecourseTypeList>(STRINGS[29], SiteCrawlingSettingsRecordBean.class, CrawlerRecourseTypeList.class);
    private static final BooleanValueField<SiteCrawlingSettingsRecordBean> useSubDomain = new BooleanValueField(STRINGS[31], SiteCrawlingSettingsRecordBean.class);
    private static final StringValueField<SiteCrawlingSettingsRecordBean> username = new StringValueField(STRINGS[19], SiteCrawlingSettingsRecordBean.class);
    private static final StringValueField<SiteCrawlingSettingsRecordBean> password = new StringValueField(STRINGS[24], SiteCrawlingSettingsRecordBean.class);
    private static final BooleanValueField<SiteCrawlingSettingsRecordBean> useInternalBrowser = new BooleanValueField(STRINGS[17], SiteCrawlingSettingsRecordBean.class, false);
    private static final BooleanValueField<SiteCrawlingSettingsRecordBean> useAuthenticate = new BooleanValueField(STRINGS[5], SiteCrawlingSettingsRecordBean.class, true);
    private static final BooleanValueField<SiteCrawlingSettingsRecordBean> useAcceptedLanguage = new BooleanValueField(STRINGS[1], SiteCrawlingSettingsRecordBean.class);
    private static final StringValueField<SiteCrawlingSettingsRecordBean> acceptedLanguage = new StringValueField(STRINGS[20], SiteCrawlingSettingsRecordBean.class);
    private static final IntegerValueField<SiteCrawlingSettingsRecordBean> javaScriptTimeout = new IntegerValueField(STRINGS[32], SiteCrawlingSettingsRecordBean.class, 5);

    private static final BooleanValueField<SiteCrawlingSettingsRecordBean> allowedCookies = new BooleanValueField(STRINGS[14], SiteCrawlingSettingsRecordBean.class, true);
    @Deprecated
    private static final LongValueField<SiteCrawlingSettingsRecordBean> estimatedTime = new LongValueField(STRINGS[18], SiteCrawlingSettingsRecordBean.class, -1L);
    @Deprecated
    private static final IntegerValueField<SiteCrawlingSettingsRecordBean> foundUrls = new IntegerValueField(STRINGS[22], SiteCrawlingSettingsRecordBean.class, -1);

    // Each packed string holds parts prefixed by their length; the first part length follows from the start value
    private static String[] decodeStrings() {
        String[] result = new String[34];
        int count = 0;
        String packed = "=:_S85](%J%fuy.5\u0009-aA#~hV{z\u000bh6aa-+/io00\u0007BDZ-qKN\u00095Y)GMnZ](\u0009&Qg8c2SAi\u0005}BT1v\u000c]Dt9KfLc4w>!\u0008OPJPngY|\u0006|v=}bR\u000beP0{%]ly[s~\u0005g9[<%\u0007?xJUnA<\u0008Oq2;a~=t\u0007g9voX9M\u000cw5/uJ5wB<UQS\u0006)>qevi\u0007I|'wP@x\u0008jS0VE{w0\u0006~U>]:A\u0009i3Qwf+|p'\u0006v4hGb8\u0005-`t57\u0009S%i!]#9'k\u0008kJ||/uU|\u0009)Fdb)P'lq\u0006BL/kpx\u000b@JTbMc+6T)L\u0005+Qho7\u000c6+xSUQ6p6Zu:";
        int packedLength = "=:_S85](%J%fuy.5\u0009-aA#~hV{z\u000bh6aa-+/io00\u0007BDZ-qKN\u00095Y)GMnZ](\u0009&Qg8c2SAi\u0005}BT1v\u000c]Dt9KfLc4w>!\u0008OPJPngY|\u0006|v=}bR\u000beP0{%]ly[s~\u0005g9[<%\u0007?xJUnA<\u0008Oq2;a~=t\u0007g9voX9M\u000cw5/uJ5wB<UQS\u0006)>qevi\u0007I|'wP@x\u0008jS0VE{w0\u0006~U>]:A\u0009i3Qwf+|p'\u0006v4hGb8\u0005-`t57\u0009S%i!]#9'k\u0008kJ||/uU|\u0009)Fdb)P'lq\u0006BL/kpx\u000b@JTbMc+6T)L\u0005+Qho7\u000c6+xSUQ6p6Zu:".length();
        char partLength = '\u0010';
        int offset = -1;
        boolean last = false;
        while (true) {
            offset++;
            String part = packed.substring(offset, offset + partLength);
            result[count++] = decode(part);
            if ((offset += partLength) < packedLength) {
                partLength = packed.charAt(offset);
                continue;
            }
            if (last) {
                break;
            }
            packed = "3v`QBhPhN(0;(Ceb>\u00053t|&2\u0006k,1HXH\u00078=bg[R'";
            packedLength = "3v`QBhPhN(0;(Ceb>\u00053t|&2\u0006k,1HXH\u00078=bg[R'".length();
            partLength = '\u0011';
            offset = -1;
            last = true;
        }
        return result;
    }

    private static String decode(String part) {
        char[] chars = part.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 106;
                    break;
                case 1:
                    mask = 20;
                    break;
                case 2:
                    mask = 13;
                    break;
                case 3:
                    mask = 69;
                    break;
                case 4:
                    mask = 10;
                    break;
                case 5:
                    mask = 88;
                    break;
                default:
                    mask = 88;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        return new String(chars).intern();
    }

    public SiteCrawlingSettingsRecordBean( Database database, long id, int version ) {
        super(database, id, version);
    }

    public SiteCrawlingSettingsRecordBean( Record r ) {
        super(r);

        this.setPredefinedRobotsInstruction(STRINGS[12]);

        this.set(excludeFilters, new StringRecordList(this));
        this.set(includeFilters, new StringRecordList(this));
        this.set(webResources, new CrawlerRecourseTypeList(this));

        this.setWebResources(Arrays.asList(ResourceType.values()));

        this.set(orphanSources, new OrphanSourcesList(this, Arrays.asList(OrphanSource.values())));
        this.set(ignoredUrlParameters, new StringRecordList(this));
        this.set(useAcceptedLanguage, true);
        this.set(acceptedLanguage, ISiteCrawlingSettings.DEFAULT_ACCEPT_LANGUAGE);
        this.set(javaScriptTimeout, 5);

        this.set(allowedCookies, true);


        this.setIgnoredUrlParameters(CrawlingSettings.DEFAULT_IGNORED_URL_PARAMETERS);

        this.resetHtmlExtensions();
    }

    public void recordLoaded() {
        OrphanSourcesList list = this.get(orphanSources);
        if ((list == null) || list.isEmpty()) {
            this.set(orphanSources, new OrphanSourcesList(this, Arrays.asList(OrphanSource.values())));
        }

        if (this.get(htmlExtensions) == null) {
            this.resetHtmlExtensions();
        }

        if (this.get(SiteCrawlingSettingsRecordBean.javaScriptTimeout) == null) {
            this.set(SiteCrawlingSettingsRecordBean.javaScriptTimeout, 5);
        }

        if (this.get(allowedCookies) == null) {
            this.set(allowedCookies, true);
        }

        if (Objects.equals(this.get(requestsPerIntervalCount), 0) ||
            Objects.equals(this.get(intervalSecond), 0)) {
            this.set(useRequestLimit, false);
            this.set(requestsPerIntervalCount, CrawlingSettings.REQUESTS_PER_INTERVAL_COUNT);
            this.set(intervalSecond, CrawlingSettings.INTERVAL_SECOND);
        }
    }

    private void resetHtmlExtensions() {
        StringRecordList html = new StringRecordList(this);
        html.addAll(HtmlExtensionUtil.DEFAULT_HTML_EXTENSIONS);
        this.set(htmlExtensions, html);
    }

    @Override
    public boolean isUseCustomRobotsInstruction() {
        return this.get(useCustomRobotsInstruction);
    }

    public void setUseCustomRobotsInstruction(boolean useCustomRobotsInstruction) {
        this.set(SiteCrawlingSettingsRecordBean.useCustomRobotsInstruction, useCustomRobotsInstruction);
    }

    @Override
    public boolean isAllowedCookies() {
        return this.get(allowedCookies);
    }

    public void setAllowCookies(boolean allowCookies) {
        this.set(allowedCookies, allowCookies);
    }

    @Override
    public boolean isUseRobotInstruction() {
        return this.get(useRobotInstruction);
    }

    @Override
    public boolean isUseDepthLimit() {
        return this.get(useDepthLimit);
    }

    public void setUseDepthLimit(boolean useDepthLimit) {
        this.set(SiteCrawlingSettingsRecordBean.useDepthLimit, useDepthLimit);
    }

    @Override
    public boolean isUseUserAgent() {
        return this.get(useUserAgent);
    }

    @Override
    public boolean isUseSearchOrphan() {
        return this.get(useSearchOrphan);
    }

    @Override
    public Collection<OrphanSource> getOrphanSources() {
        return this.get(SiteCrawlingSettingsRecordBean.orphanSources).getList();
    }

    public void setOrphanSource(Collection<OrphanSource> orphanSources) {
        this.set(SiteCrawlingSettingsRecordBean.orphanSources, new OrphanSourcesList(this, orphanSources));
    }

    @Override
    public boolean isUseIncludeFilter() {
        return this.get(useIncludeFilter);
    }

    public void setUseIncludeFilter(boolean useIncludeFilter) {
        this.set(SiteCrawlingSettingsRecordBean.useIncludeFilter, useIncludeFilter);
    }

    @Override
    public boolean isUseExcludeFilter() {
        return this.get(useExcludeFilter);
    }

    public void setUseExcludeFilter(boolean useExcludeFilter) {
        this.set(SiteCrawlingSettingsRecordBean.useExcludeFilter, useExcludeFilter);
    }

    @Override
    public boolean isUseRequestLimit() {
        return this.get(useRequestLimit);
    }

    @Override
    public boolean isIgnoreUrlParameters() {
        return this.get(ignoreUrlParameters);
    }

    @Override
    public boolean isUseAllUrlParameters() {
        return this.get(useAllUrlParameters);
    }

    @Override
    public String getPredefinedRobotsInstruction() {
        return this.get(predefinedRobotsInstruction);
    }

    public void setPredefinedRobotsInstruction(String predefinedRobotsInstruction) {
        this.set(SiteCrawlingSettingsRecordBean.predefinedRobotsInstruction, predefinedRobotsInstruction);
    }

    @Override
    public String getUserAgent() {
        return this.get(userAgent);
    }

    public void setUserAgent(String userAgent) {
        this.set(SiteCrawlingSettingsRecordBean.userAgent, userAgent);
    }

    @Override
    public int getClickDepthLimit() {
        return this.get(clickDepthLimit);
    }

    @Deprecated
    public long getEstimatedTime() {
        return this.get(estimatedTime);
    }

    @Deprecated
    public void setEstimatedTime(long estimatedTime) {
        this.set(SiteCrawlingSettingsRecordBean.estimatedTime, estimatedTime);
    }

    @Deprecated
    public int getFoundUrls() {
        return this.get(foundUrls);
    }

    @Deprecated
    public void setFoundUrls(int foundUrls) {
        this.set(SiteCrawlingSettingsRecordBean.foundUrls, foundUrls);
    }

    @Override
    public int getRequestsPerIntervalCount() {
        return this.get(requestsPerIntervalCount);
    }

    @Override
    public int getIntervalSecond() {
        return this.get(intervalSecond);
    }

    @Override
    @NotNull
    public Collection<String> getIncludeFilters() {
        return this.get(includeFilters).getList();
    }

    @Override
    @NotNull
    public Collection<String> getExcludeFilters() {
        return this.get(excludeFilters).getList();
    }

    @Override
    @NotNull
    public Collection<String> getHtmlExtensions() {
        return this.get(htmlExtensions).getList();
    }

    @Override
    @NotNull
    public Collection<String> getIgnoredUrlParameters() {
        return this.get(ignoredUrlParameters).getList();
    }

    @Override
    public String getCustomRobotsInstruction() {
        return this.get(customRobotsInstruction);
    }

    public void setCustomRobotsInstruction(String customRobotsInstruction) {
        this.set(SiteCrawlingSettingsRecordBean.customRobotsInstruction, customRobotsInstruction);
    }

    @Override
    @NotNull
    public Collection<ResourceType> getWebResources() {
        return this.get(webResources).getList();
    }

    @Override
    public boolean isUseSubDomain() {
        return this.get(useSubDomain);
    }

    @Override
    public boolean isAddToPageDisallowedRobotsPage() {
        return false;
    }

    @Override
    public boolean isUpdateClickDepth() {
        return true;
    }

    public void setUseSubDomain(boolean useSubDomain) {
        this.set(SiteCrawlingSettingsRecordBean.useSubDomain, useSubDomain);
    }

    public void setWebResources(List<ResourceType> webResources) {
        CrawlerRecourseTypeList typeList = this.get(SiteCrawlingSettingsRecordBean.webResources);
        typeList.clear();
        typeList.addAll(webResources);
    }

    public void setIgnoredUrlParameters(List<String> parameters) {
        StringRecordList ignoredUrlParametersList = this.get(SiteCrawlingSettingsRecordBean.ignoredUrlParameters);
        ignoredUrlParametersList.clear();
        ignoredUrlParametersList.addAll(parameters);
    }

    public void setExcludeFilters(List<String> excludeFilters) {
        StringRecordList excludeFiltersList = this.get(SiteCrawlingSettingsRecordBean.excludeFilters);
        excludeFiltersList.clear();
        excludeFiltersList.addAll(excludeFilters);
    }

    public void setIncludeFilters(List<String> includeFilters) {
        StringRecordList includeFiltersList = this.get(SiteCrawlingSettingsRecordBean.includeFilters);
        includeFiltersList.clear();
        includeFiltersList.addAll(includeFilters);
    }

    public void setHtmlExtensions(List<String> htmlExtensions) {
        StringRecordList htmlExtensionsList = this.get(SiteCrawlingSettingsRecordBean.htmlExtensions);
        htmlExtensionsList.clear();
        htmlExtensionsList.addAll(htmlExtensions);
    }

    public void setUseRequestLimit(boolean useRequestLimit) {
        this.set(SiteCrawlingSettingsRecordBean.useRequestLimit, useRequestLimit);
    }

    public void setUseUserAgent(boolean useUserAgent) {
        this.set(SiteCrawlingSettingsRecordBean.useUserAgent, useUserAgent);
    }

    public void setUseRobotInstruction(boolean useRobotInstruction) {
        this.set(SiteCrawlingSettingsRecordBean.useRobotInstruction, useRobotInstruction);
    }

    public void setIntervalSecond(int intervalSecond) {
        this.set(SiteCrawlingSettingsRecordBean.intervalSecond, intervalSecond);
    }

    public void setRequestsPerIntervalCount(int requestsPerIntervalCount) {
        this.set(SiteCrawlingSettingsRecordBean.requestsPerIntervalCount, requestsPerIntervalCount);
    }

    public void setClickDepthLimit(int clickDepthLimit) {
        this.set(SiteCrawlingSettingsRecordBean.clickDepthLimit, clickDepthLimit);
    }

    public void setSearchOrphan(boolean searchOrphan) {
        this.set(SiteCrawlingSettingsRecordBean.useSearchOrphan, searchOrphan);
    }

    public void setIgnoreUrlParameters(boolean ignoreUrlParameters) {
        this.set(SiteCrawlingSettingsRecordBean.ignoreUrlParameters, ignoreUrlParameters);
    }

    public void setUseAllUrlParameters(boolean useAllUrlParameters) {
        this.set(SiteCrawlingSettingsRecordBean.useAllUrlParameters, useAllUrlParameters);
    }

    @Override
    public boolean isUseInternalBrowser() {
        return this.get(useInternalBrowser);
    }

    public void setUseInternalBrowser(boolean useInternalBrowser) {
        this.set(SiteCrawlingSettingsRecordBean.useInternalBrowser, useInternalBrowser);
    }

    @Override
    public boolean isUseAuthenticate() {
        return this.get(useAuthenticate);
    }

    public void setUseAuthenticate(boolean useAuthenticate) {
        this.set(SiteCrawlingSettingsRecordBean.useAuthenticate, useAuthenticate);
    }

    @Override
    public String getUsername() {
        return this.get(username);
    }

    @Override
	public boolean isUseAcceptedLanguage() {
		return this.get(useAcceptedLanguage);
	}

	public void setUseAcceptedLanguage( boolean useAcceptedLanguage ) {
        this.set(SiteCrawlingSettingsRecordBean.useAcceptedLanguage, useAcceptedLanguage);
	}

	@Override
	public String getAcceptedLanguage() {
		return this.get(acceptedLanguage);
	}

	public void setAcceptedLanguage( String acceptedLanguage ) {
        this.set(SiteCrawlingSettingsRecordBean.acceptedLanguage, acceptedLanguage);
	}

    public void setUsername(String username) {
        this.set(SiteCrawlingSettingsRecordBean.username, username);
    }

    @Override
    public String getPassword() {
        return this.get(password);
    }

    public void setPassword(String password) {
        this.set(SiteCrawlingSettingsRecordBean.password, password);
    }

    @Override
    public int getJavaScriptTimeout() {
        return this.get(javaScriptTimeout);
    }

    public void setJavaScriptTimeout(int javaScriptTimeout) {
        this.set(SiteCrawlingSettingsRecordBean.javaScriptTimeout, javaScriptTimeout);
    }
}
