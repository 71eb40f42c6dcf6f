package com.calnobex.websiteauditor.data.analyzed;

import com.calnobex.commons.application.modules.io.searchengine.data.fields.PopularityMapField;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.StringRecordList;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.DoubleValueField;
import com.calnobex.commons.data.field.GzipStringField;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.data.field.LongValueField;
import com.calnobex.commons.data.field.Lz4StringField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.htmlparser.data.HTMLTag;
import com.calnobex.htmlparser.data.PageData;
import com.calnobex.websiteauditor.data.api.ICompetitor;
import com.calnobex.websiteauditor.data.fields.PageDataValueField;

import java.util.Collections;
import java.util.List;

public class Competitor extends RecordBean implements ICompetitor {
   private static final URLValueField<Competitor> url;
   private static final BooleanValueField<Competitor> include;
   @Deprecated
   private static final GzipStringField<Competitor> legacyContent;
   private static final Lz4StringField<Competitor> content;
   private static final PageDataValueField<Competitor> pageData;
   private static final ModifiableField<Competitor, StringRecordList> keywords;
   private static final DoubleValueField<Competitor> optimizationRate;
   private static final LongValueField<Competitor> rankingKeywords;
   private static final LongValueField<Competitor> organicTraffic;
   private static final IntegerValueField<Competitor> pageInLinkRank;
   private static final IntegerValueField<Competitor> domainInLinkRank;
   private static final LongValueField<Competitor> sitesToPage;
   private static final LongValueField<Competitor> sitesToDomain;
   @Deprecated
   private static final PopularityMapField<Competitor> legacyPopularityMap;
   @Deprecated
   private static final StringValueField<Competitor> legacyStringValue;
   @Deprecated
   private static final IntegerValueField<Competitor> legacyIntegerValue;

   public Competitor(Database database, long recordId, int version) {
      super(database, recordId, version);
   }

   public void recordLoaded() {
      if (this.get(legacyContent) != null) {
         this.set(content, this.get(legacyContent));
         this.set(legacyContent, null);
      }

   }

   public Competitor(Record record, UnicodeURL url, String content, List<String> keywords, PageData pageData, double optimizationRate, long rankingKeywords, long organicTraffic, int pageInLinkRank, int domainInLinkRank, long sitesToPage, long sitesToDomain, boolean include) {
      super(record);
      this.set(Competitor.url, url);
      this.set(Competitor.content, content);
      this.set(Competitor.keywords, new StringRecordList(this, keywords));
      this.set(Competitor.pageData, pageData);
      this.set(Competitor.optimizationRate, optimizationRate);
      this.set(Competitor.rankingKeywords, rankingKeywords);
      this.set(Competitor.organicTraffic, organicTraffic);
      this.set(Competitor.pageInLinkRank, pageInLinkRank);
      this.set(Competitor.domainInLinkRank, domainInLinkRank);
      this.set(Competitor.sitesToPage, sitesToPage);
      this.set(Competitor.sitesToDomain, sitesToDomain);
      this.set(Competitor.include, include);

   }

   @Override
   public long getId() {
      return this.getRecordId();
   }

   @Override
   public UnicodeURL getUrl() {
      return this.get(url);
   }

   @Override
   public List<String> getKeywords() {
      StringRecordList list = this.get(keywords);
      return list != null ? list.getList() : Collections.emptyList();
   }

   @Override
   public String getContent() {
      return this.get(content);
   }

   @Override
   public String getTitle() {
      return this.getPageData().getHTMLElementInfo(HTMLTag.TITLE).getTagText();
   }

   @Override
   public String getMetaDescription() {
      return this.getPageData().getHTMLElementInfo(HTMLTag.META_DESCRIPTION).getTagText();
   }

   @Override
   public PageData getPageData() {
      return this.get(pageData);
   }

   @Override
   public double getOptimizationRate() {
      return this.get(optimizationRate);
   }

   @Override
   public boolean include() {
      return this.get(include);
   }

   public void setInclude(boolean include) {
      this.set(Competitor.include, include);
   }

   @Override
   public long getRankingKeywords() {
      return this.get(rankingKeywords);
   }

   @Override
   public long getOrganicTraffic() {
      return this.get(organicTraffic);
   }

   @Override
   public int getPageInLinkRank() {
      return this.get(pageInLinkRank);
   }

   @Override
   public int getDomainInLinkRank() {
      return this.get(domainInLinkRank);
   }

   @Override
   public long getSitesToPage() {
      return this.get(sitesToPage);
   }

   @Override
   public long getSitesToDomain() {
      return this.get(sitesToDomain);
   }

   static {
      // Decodes the stored field names, then creates the field descriptors from them.
      String[] fields = new String[16];
      int fieldCounter = 0;
      String fieldsContainer = "JwON~(v\u0008{7PpVF0c\u00095@3R!1FFv\u0008^*D9e!W8\u0006>YK{2j\u000bj)i[,$em'<$\u0006G-zE!@\u0005d?2tM";
      int containerLength = "JwON~(v\u0008{7PpVF0c\u00095@3R!1FFv\u0008^*D9e!W8\u0006>YK{2j\u000bj)i[,$em'<$\u0006G-zE!@\u0005d?2tM".length();
      char chunkLength = '\u0007';
      int offset = -1;

      outer:
      while (true) {
         ++offset;
         String chunk = fieldsContainer.substring(offset, offset + chunkLength);
         int nextMode = -1;

         while (true) {
            int mode = nextMode;
            char[] chars = chunk.toCharArray();
            int charCount = chars.length;
            int position = 0;
            boolean decoded = charCount > 1;

            while (true) {
               if (decoded) {
                  if (charCount <= position) {
                     String name = new String(chars).intern();
                     switch (mode) {
                     case 0: {
                        fields[fieldCounter++] = name;
                        if ((offset += chunkLength) < containerLength) {
                           chunkLength = fieldsContainer.charAt(offset);
                           break;
                        }
                        url = new URLValueField(fields[3], Competitor.class);
                        include = new BooleanValueField(fields[7], Competitor.class);
                        content = new Lz4StringField(fields[4], Competitor.class);
                        pageData = new PageDataValueField<>(fields[1], Competitor.class);
                        keywords = new ModifiableField(fields[6], Competitor.class, StringRecordList.class);
                        optimizationRate = new DoubleValueField(fields[2], Competitor.class, -1.0);
                        rankingKeywords = new LongValueField(fields[10], Competitor.class, -1L);
                        organicTraffic = new LongValueField(fields[11], Competitor.class, -1L);
                        pageInLinkRank = new IntegerValueField(fields[14], Competitor.class, -1);
                        domainInLinkRank = new IntegerValueField(fields[9], Competitor.class, -1);
                        sitesToPage = new LongValueField(fields[13], Competitor.class, -1L);
                        sitesToDomain = new LongValueField(fields[12], Competitor.class, -1L);
                        legacyContent = new GzipStringField(fields[15], Competitor.class);
                        legacyPopularityMap = new PopularityMapField(fields[8], Competitor.class);
                        legacyStringValue = new StringValueField(fields[0], Competitor.class);
                        legacyIntegerValue = new IntegerValueField(fields[5], Competitor.class);
                        break outer;
                     }
                     default:
                        fields[fieldCounter++] = name;
                        if ((offset += chunkLength) < containerLength) {
                           chunkLength = fieldsContainer.charAt(offset);
                           continue outer;
                        }
                        fieldsContainer = "Wp6G1~cBvV3dWz\u0005z'|o+\u0005{wK.!\u0006X&4X7i\u0009qEgBo?}^l\u000cs3YNScuMe}=m\u0009x7{uz0</7\u0006RgBYg]";
                        containerLength = "Wp6G1~cBvV3dWz\u0005z'|o+\u0005{wK.!\u0006X&4X7i\u0009qEgBo?}^l\u000cs3YNScuMe}=m\u0009x7{uz0</7\u0006RgBYg]".length();
                        chunkLength = '\u000e';
                        offset = -1;
                        break;
                     }
                     ++offset;
                     chunk = fieldsContainer.substring(offset, offset + chunkLength);
                     nextMode = 0;
                     break;
                  }
                  decoded = false;
                  continue;
               }

               int index = position;
               while (true) {
                  char current = chars[index];
                  int key;
                  switch (position % 7) {
                  case 0:
                     key = 51;
                     break;
                  case 1:
                     key = 2;
                     break;
                  case 2:
                     key = 13;
                     break;
                  case 3:
                     key = 29;
                     break;
                  case 4:
                     key = 77;
                     break;
                  case 5:
                     key = 112;
                     break;
                  default:
                     key = 123;
                     break;
                  }
                  chars[index] = (char)(current ^ key);
                  ++position;
                  if (charCount != 0) {
                     decoded = true;
                     break;
                  }
                  index = charCount;
               }
            }
         }
      }
   }
}
