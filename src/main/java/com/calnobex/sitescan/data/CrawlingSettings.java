package com.calnobex.sitescan.data;

import com.calnobex.websiteauditor.data.HtmlExtensionUtil;
import com.calnobex.websiteauditor.data.OrphanSource;
import com.calnobex.websiteauditor.data.ResourceType;
import com.calnobex.websiteauditor.data.api.ISiteCrawlingSettings;
import com.calnobex.websiteauditor.data.util.CrawlerSettingsMapper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CrawlingSettings implements ISiteCrawlingSettings {

    public static final List<String> DEFAULT_IGNORED_URL_PARAMETERS;

	public static final int REQUESTS_PER_INTERVAL_COUNT = 10;

	public static final int INTERVAL_SECOND = 1;

    private boolean useRobotInstruction;

    private boolean useDepthLimit;

    private boolean useUserAgent;

    private boolean useSearchOrphan;

    private Collection<OrphanSource> orphanSources;

    private boolean useIncludeFilter;

    private boolean useExcludeFilter;

    private boolean useRequestLimit;

    private boolean ignoreUrlParameters;

    private boolean useAllUrlParameters;

    private Collection<String> ignoredUrlParameters;

    private String predefinedRobotsInstruction;

    private String userAgent;

    private int clickDepthLimit;

    private int requestsPerIntervalCount;

    private int intervalSecond;

    private Collection<String> includeFilters;

    private Collection<String> excludeFilters;

    private Collection<String> htmlExtensions;

    private Collection<ResourceType> webResources;

    private boolean useSubDomain;

    private boolean addToPageDisallowedRobotsPage;

    private boolean updateClickDepth;

    private boolean useInternalBrowser;

    private boolean useAcceptedLanguage;

    private String acceptedLanguage;

    private boolean useAuthenticate;

    private String password;

    private String username;

    private boolean useCustomRobotsInstruction;

    private String customRobotsInstruction;

    /**
     * Max script timeout.
     */
    private int javaScriptTimeout;

    private boolean allowedCookies;

    private static final String[] DECODED_STRINGS;

    static {
        // strings are stored XOR-encoded in two blocks of length-prefixed chunks
        String[] decoded = new String[56];
        int count = 0;
        String encoded = "xM9TU}N?l-t\u0009*7lT#4V=*\u0006D0yLUm\u0006KT[KaX\u0006fXW+'m\u0009~Qa/TW>2I\u000c8W^gv|7M.<RI\u0005^_Hhh\u000b1vJ550T#Peo\u000b,Ki|zJn@-ZN\u0009Qg?^ex#Z*\u0008iu;PX*xR\u0008|O0n7R'M\u0006#X6y<R\u0009isg)FcFIx\u0006IOn}kf\u0009SVQI4>(N#\u000c_P[<YdXy^KUT\u000ck|Eji]Y-o-z%\u0009YI&^_a6~J\u000b~_<0!3H<boe\u000b[bYV?wGKD#=\u000cNt,[Vh|<cpMq\u0009**g<#nfq'\u0007X-+-cMe\u000b]+iU@I#aA=)\u0007sO_`oTz\u000c|GIK`qPILJI.\u000bN7%utSu9?A*\u0006F_iQds\u0009:A[>x?S1!\u000b*TD,erVC]b!\u0008W7#BI|Kn\u0008U78R@~Je\u0009*(v51gjva\u0006q`%ZBY\u0006-JfsVM\u0009UcLTlglQH\u0009lJ&bUl2e'\u0005mNp*Y";
        int encodedLength = encoded.length();
        int chunkLength = 11;
        int offset = -1;
        boolean secondBlock = false;
        while (true) {
            offset++;
            char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int keyPart;
                switch (index % 7) {
                    case 0:
                        keyPart = 83;
                        break;
                    case 1:
                        keyPart = 35;
                        break;
                    case 2:
                        keyPart = 81;
                        break;
                    case 3:
                        keyPart = 87;
                        break;
                    case 4:
                        keyPart = 35;
                        break;
                    case 5:
                        keyPart = 79;
                        break;
                    default:
                        keyPart = 59;
                        break;
                }
                chars[index] = (char) (chars[index] ^ keyPart);
            }
            decoded[count++] = new String(chars).intern();
            offset += chunkLength;
            if (offset < encodedLength) {
                chunkLength = encoded.charAt(offset);
                continue;
            }
            if (secondBlock) {
                break;
            }
            encoded = "*Qgh6cZ\u0009va+-c~f5?\u0008ZOP+IJ&L\u0007mf[dTx>\u0006^C}<qD\u0007LE/B,U+\u000ba4u_)iOA;02\u000cSZw'jAn7YLU,\u0008cw8'HJL$\u0005%(c7^\u0006hLHF8!\u0008Ke^ssW(/\u0008FBf1{S2y\u0005o_ni{\u0005@]KsA\u0008_JjCZmlM";
            encodedLength = encoded.length();
            chunkLength = 7;
            offset = -1;
            secondBlock = true;
        }
        DECODED_STRINGS = decoded;
        DEFAULT_IGNORED_URL_PARAMETERS = Arrays.asList(
                DECODED_STRINGS[42], DECODED_STRINGS[18], DECODED_STRINGS[13], DECODED_STRINGS[24],
                DECODED_STRINGS[47], DECODED_STRINGS[33], DECODED_STRINGS[49], DECODED_STRINGS[26],
                DECODED_STRINGS[50], DECODED_STRINGS[48], DECODED_STRINGS[54], DECODED_STRINGS[21],
                DECODED_STRINGS[0], DECODED_STRINGS[29], DECODED_STRINGS[44], DECODED_STRINGS[32],
                DECODED_STRINGS[6], DECODED_STRINGS[7], DECODED_STRINGS[46], DECODED_STRINGS[39],
                DECODED_STRINGS[36], DECODED_STRINGS[37], DECODED_STRINGS[2], DECODED_STRINGS[40],
                DECODED_STRINGS[22], DECODED_STRINGS[53], DECODED_STRINGS[28], DECODED_STRINGS[51],
                DECODED_STRINGS[14], DECODED_STRINGS[17], DECODED_STRINGS[27], DECODED_STRINGS[11],
                DECODED_STRINGS[8], DECODED_STRINGS[12], DECODED_STRINGS[1], DECODED_STRINGS[4],
                DECODED_STRINGS[25], DECODED_STRINGS[55], DECODED_STRINGS[20], DECODED_STRINGS[16],
                DECODED_STRINGS[34], DECODED_STRINGS[10], DECODED_STRINGS[30], DECODED_STRINGS[23],
                DECODED_STRINGS[35], DECODED_STRINGS[5], DECODED_STRINGS[45], DECODED_STRINGS[19],
                DECODED_STRINGS[43], DECODED_STRINGS[3], DECODED_STRINGS[38], DECODED_STRINGS[15],
                DECODED_STRINGS[9], DECODED_STRINGS[41], DECODED_STRINGS[52]);
    }

    public CrawlingSettings() {
    }

    public CrawlingSettings(ISiteCrawlingSettings crawlingSettings) {
        CrawlerSettingsMapper.copy(crawlingSettings, this);
    }

    @Override
    public boolean isUseCustomRobotsInstruction() {
        return useCustomRobotsInstruction;
    }

    @Override
    public boolean isUseRobotInstruction() {
        return useRobotInstruction;
    }

    public void setUseRobotInstruction(boolean useRobotInstruction) {
        this.useRobotInstruction = useRobotInstruction;
    }

    @Override
    public boolean isUseDepthLimit() {
        return useDepthLimit;
    }

    public void setUseDepthLimit(boolean useDepthLimit) {
        this.useDepthLimit = useDepthLimit;
    }

    @Override
    public boolean isUseUserAgent() {
        return useUserAgent;
    }

    public void setUseUserAgent(boolean useUserAgent) {
        this.useUserAgent = useUserAgent;
    }

    @Override
    public boolean isUseSearchOrphan() {
        return useSearchOrphan;
    }

    public void setUseSearchOrphan(boolean useSearchOrphan) {
        this.useSearchOrphan = useSearchOrphan;
    }

    @Override
    public Collection<OrphanSource> getOrphanSources() {
        return orphanSources;
    }

    public void setOrphanSources(Collection<OrphanSource> orphanSources) {
        this.orphanSources = orphanSources;
    }

    @Override
    public boolean isUseIncludeFilter() {
        return useIncludeFilter;
    }

    public void setUseIncludeFilter(boolean useIncludeFilter) {
        this.useIncludeFilter = useIncludeFilter;
    }

    @Override
    public boolean isUseExcludeFilter() {
        return useExcludeFilter;
    }

    public void setUseExcludeFilter(boolean useExcludeFilter) {
        this.useExcludeFilter = useExcludeFilter;
    }

    @Override
    public boolean isUseRequestLimit() {
        return useRequestLimit;
    }

    public void setUseRequestLimit(boolean useRequestLimit) {
        this.useRequestLimit = useRequestLimit;
    }

    @Override
    public boolean isIgnoreUrlParameters() {
        return ignoreUrlParameters;
    }

    public void setIgnoreUrlParameters(boolean ignoreUrlParameters) {
        this.ignoreUrlParameters = ignoreUrlParameters;
    }

    @Override
    public boolean isUseAllUrlParameters() {
        return useAllUrlParameters;
    }

    public void setUseAllUrlParameters(boolean useAllUrlParameters) {
        this.useAllUrlParameters = useAllUrlParameters;
    }

    @NotNull
    @Override
    public Collection<String> getIgnoredUrlParameters() {
        return ignoredUrlParameters;
    }

    public void setIgnoredUrlParameters(Collection<String> ignoredUrlParameters) {
        this.ignoredUrlParameters = ignoredUrlParameters;
    }

    @Override
    public String getPredefinedRobotsInstruction() {
        return predefinedRobotsInstruction;
    }

    @Override
    public String getCustomRobotsInstruction() {
        return customRobotsInstruction;
    }

    public void setPredefinedRobotInstruction(String predefinedRobotsInstruction) {
        this.predefinedRobotsInstruction = predefinedRobotsInstruction;
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public int getClickDepthLimit() {
        return clickDepthLimit;
    }

    public void setClickDepthLimit(int clickDepthLimit) {
        this.clickDepthLimit = clickDepthLimit;
    }

    @Override
    public int getRequestsPerIntervalCount() {
		return requestsPerIntervalCount;
    }

    public void setRequestsPerIntervalCount(int requestsPerIntervalCount) {
		this.requestsPerIntervalCount = requestsPerIntervalCount;
    }

    @Override
    public int getIntervalSecond() {
        return intervalSecond;
    }

    public void setIntervalSecond(int intervalSecond) {
        this.intervalSecond = intervalSecond;
    }

    @NotNull
    @Override
    public Collection<String> getIncludeFilters() {
        return includeFilters;
    }

    public void setIncludeFilters(Collection<String> includeFilters) {
        this.includeFilters = includeFilters;
    }

    @NotNull
    @Override
    public Collection<String> getExcludeFilters() {
        return excludeFilters;
    }

    public void setExcludeFilters(Collection<String> excludeFilters) {
        this.excludeFilters = excludeFilters;
    }

    @NotNull
    @Override
    public Collection<String> getHtmlExtensions() {
        return htmlExtensions;
    }

    public void setHtmlExtensions(Collection<String> htmlExtensions) {
        this.htmlExtensions = htmlExtensions;
    }

    @NotNull
    @Override
    public Collection<ResourceType> getWebResources() {
        return webResources;
    }

    public void setWebResources(Collection<ResourceType> webResources) {
        this.webResources = webResources;
    }

    @Override
    public boolean isUseSubDomain() {
        return useSubDomain;
    }

    public void setUseSubDomain(boolean useSubDomain) {
        this.useSubDomain = useSubDomain;
    }

    @Override
    public boolean isAddToPageDisallowedRobotsPage() {
        return addToPageDisallowedRobotsPage;
    }

    public void setAddToPageDisallowedRobotsPage(boolean addToPageDisallowedRobotsPage) {
        this.addToPageDisallowedRobotsPage = addToPageDisallowedRobotsPage;
    }

    @Override
    public boolean isUpdateClickDepth() {
        return updateClickDepth;
    }

    public void setUpdateClickDepth(boolean updateClickDepth) {
        this.updateClickDepth = updateClickDepth;
    }

    @Override
    public boolean isUseInternalBrowser() {
        return useInternalBrowser;
    }

    public void setUseInternalBrowser(boolean useInternalBrowser) {
        this.useInternalBrowser = useInternalBrowser;
    }

    @Override
    public boolean isUseAuthenticate() {
        return useAuthenticate;
    }

    public void setUseAuthenticate(boolean useAuthenticate) {
        this.useAuthenticate = useAuthenticate;
    }

    public void setAcceptedLanguage(String acceptedLanguage) {
        this.acceptedLanguage = acceptedLanguage;
    }

    public void setUseAcceptedLanguage(boolean useAcceptedLanguage) {
        this.useAcceptedLanguage = useAcceptedLanguage;
    }

    @Override
    public boolean isUseAcceptedLanguage() {
        return useAcceptedLanguage;
    }

    @Override
    public String getAcceptedLanguage() {
        return acceptedLanguage;
    }

    @Override
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUseCustomRobotsInstruction(boolean useCustomRobotsInstruction) {
        this.useCustomRobotsInstruction = useCustomRobotsInstruction;
    }

    public void setCustomRobotsInstruction(String customRobotsInstruction) {
        this.customRobotsInstruction = customRobotsInstruction;
    }

    @Override
    public int getJavaScriptTimeout() {
        return javaScriptTimeout;
    }

    public void setJavaScriptTimeout(int javaScriptTimeout) {
        this.javaScriptTimeout = javaScriptTimeout;
    }

    @Override
    public boolean isAllowedCookies() {
        return allowedCookies;
    }

    public void setAllowedCookies(boolean allowedCookies) {
        this.allowedCookies = allowedCookies;
    }

    public static CrawlingSettings createDefault() {
        CrawlingSettings res = new CrawlingSettings();

        res.setHtmlExtensions(HtmlExtensionUtil.DEFAULT_HTML_EXTENSIONS);
        res.setIncludeFilters(Collections.emptyList());
        res.setExcludeFilters(Collections.emptyList());
        res.setOrphanSources(Arrays.asList(OrphanSource.values()));

        res.setPredefinedRobotInstruction(DECODED_STRINGS[31]);
        res.setUseRobotInstruction(true);
        res.setIgnoreUrlParameters(true);
        res.setUseAuthenticate(true);
        res.setWebResources(Arrays.asList(ResourceType.values()));
        res.setUseAcceptedLanguage(true);
        res.setAcceptedLanguage(ISiteCrawlingSettings.DEFAULT_ACCEPT_LANGUAGE);

        res.setIgnoredUrlParameters(DEFAULT_IGNORED_URL_PARAMETERS);

        res.setJavaScriptTimeout(5);

        res.setRequestsPerIntervalCount(CrawlingSettings.REQUESTS_PER_INTERVAL_COUNT);
        res.setIntervalSecond(CrawlingSettings.INTERVAL_SECOND);
		res.setAllowedCookies(true);

        return res;
    }

}
