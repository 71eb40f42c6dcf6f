package com.calnobex.websiteauditor.data.analyzed;

import com.calnobex.commons.application.modules.io.searchengine.data.fields.SearchEngineTypeValueField;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.StringRecordList;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.DoubleValueField;
import com.calnobex.commons.data.field.EnumerateValueField;
import com.calnobex.commons.data.field.IntegerValueField;
import com.calnobex.commons.data.field.Lz4StringField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.storage.bean.commons.field.BinaryFileValueField;
import com.calnobex.commons.util.BinaryFile;
import com.calnobex.htmlparser.data.PageData;
import com.calnobex.websiteauditor.data.api.ICompetitor;
import com.calnobex.websiteauditor.data.fields.PageDataValueField;
import com.calnobex.websiteauditor.data.types.EditModeType;

import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AnalyzedData extends RecordBean {
   private static final BinaryFileValueField<AnalyzedData> browserViewThumbnail;
   private static final BinaryFileValueField<AnalyzedData> documentViewThumbnail;
   private static final ModifiableField<AnalyzedData, TargetKeywords> targetKeywords;
   private static final BooleanValueField<AnalyzedData> invalidAudit;
   private static final SearchEngineTypeValueField<AnalyzedData> analyzeSearchEngine;
   private static final DoubleValueField<AnalyzedData> optimizationRate;
   private static final Lz4StringField<AnalyzedData> pageContent;
   private static final PageDataValueField<AnalyzedData> pageData;
   private static final ModifiableField<AnalyzedData, CompetitorList> allCompetitors;
   private static final ModifiableField<AnalyzedData, RecommendedKeywords> recommendedKeywords;
   private static final ModifiableField<AnalyzedData, StringRecordList> peopleAlsoAskQuestionsBackup;
   private static final ModifiableField<AnalyzedData, StringRecordList> peopleAlsoAskQuestions;
   private static final Lz4StringField<AnalyzedData> editorPageContent;
   private static final PageDataValueField<AnalyzedData> editorPageData;
   private static final EnumerateValueField<AnalyzedData, EditMode> editMode;
   private static final IntegerValueField<AnalyzedData> customBodyWordCount;
   private static final BooleanValueField<AnalyzedData> documentModeInitialized;

   public AnalyzedData(Database database, long id, int version) {
      super(database, id, version);
   }

   public AnalyzedData(Record record) {
      super(record);
      this.set(pageData, PageData.EMPTY);
      this.set(editorPageData, PageData.EMPTY);
      this.set(editMode, EditMode.UNDEFINED);
      this.set(allCompetitors, new CompetitorList(this));
      this.set(targetKeywords, new TargetKeywords(this));
      this.set(recommendedKeywords, new RecommendedKeywords(this));
      this.set(peopleAlsoAskQuestions, new StringRecordList(this));
      this.set(peopleAlsoAskQuestionsBackup, new StringRecordList(this));
   }

   @Nullable
   public BinaryFile getBrowserViewThumbnail() {
      return this.get(browserViewThumbnail);
   }

   public void setBrowserViewThumbnail(BinaryFile fileData) {
      this.set(browserViewThumbnail, fileData);
   }

   @Nullable
   public BinaryFile getDocumentViewThumbnail() {
      return this.get(documentViewThumbnail);
   }

   public void setDocumentViewThumbnail(BinaryFile fileData) {
      this.set(documentViewThumbnail, fileData);
   }

   @NotNull
   public TargetKeywords getTargetKeywords() {
      return this.get(targetKeywords);
   }

   public void setInvalidAudit(boolean value) {
      this.set(invalidAudit, value);
   }

   public boolean getInvalidAudit() {
      return this.get(invalidAudit);
   }

   @Nullable
   public SearchEngineType getAnalyzeSearchEngine() {
      return this.get(analyzeSearchEngine);
   }

   public boolean setCustomSearchEngine(SearchEngineType value) {
      return this.set(analyzeSearchEngine, value);
   }

   public double getOptimizationRate() {
      return this.get(optimizationRate);
   }

   public boolean setOptimizationRate(double value) {
      return this.set(optimizationRate, value);
   }

   @Nullable
   public String getPageContent() {
      return this.get(pageContent);
   }

   public boolean setPageContent(String value) {
      return this.set(pageContent, value);
   }

   @NotNull
   public PageData getPageData() {
      return this.get(pageData);
   }

   public boolean setPageData(PageData value) {
      return this.set(pageData, value);
   }

   @NotNull
   public CompetitorList getAllCompetitors() {
      return this.get(allCompetitors);
   }

   @NotNull
   public List<ICompetitor> getIncludeCompetitorList() {
      return (List)this.get(allCompetitors).stream().filter(Competitor::include).collect(Collectors.toList());
   }

   public String getEditorPageContent() {
      return this.get(editorPageContent);
   }

   public boolean setEditorPageContent(String value) {
      return this.set(editorPageContent, value);
   }

   public boolean isDocumentModeInitialized() {
      return this.get(documentModeInitialized);
   }

   public void setDocumentViewInitialized(boolean initialized) {
      this.set(documentModeInitialized, initialized);
   }

   @NotNull
   public PageData getEditorPageData() {
      return this.get(editorPageData);
   }

   public boolean setEditorPageData(PageData value) {
      return this.set(editorPageData, value);
   }

   @NotNull
   public RecommendedKeywords getRecommendedKeywords() {
      return this.get(recommendedKeywords);
   }

   @NotNull
   public StringRecordList<?> getPeopleAlsoAskQuestions() {
      return this.get(peopleAlsoAskQuestions);
   }

   @NotNull
   public StringRecordList<?> getPeopleAlsoAskQuestionsBackup() {
      return this.get(peopleAlsoAskQuestionsBackup);
   }

   public EditMode getEditMode() {
      return this.get(editMode);
   }

   public boolean setEditMode(EditMode mode) {
      this.set(documentModeInitialized, false);
      return this.set(editMode, mode);
   }

   public int getCustomBodyWordCount() {
      return this.get(customBodyWordCount);
   }

   public boolean setCustomBodyWordCount(int count) {
      return this.set(customBodyWordCount, count);
   }

   static {
      // Decodes the stored field names, then creates the field descriptors from them.
      String[] fields = new String[17];
      int fieldCounter = 0;
      String fieldsContainer = "_#ZTM!{}M-<pzWk6sR!Y\u000bwqx[_L[d8ib\u0009x9,AM4$a$\u000cgfKPDLX!&U}F\u000cz|B6>z0&W]%B\u0005!8NZP\u0008ks7Aq&L,\u00094X].tNcVb\u0005T#?eX";
      int containerLength = "_#ZTM!{}M-<pzWk6sR!Y\u000bwqx[_L[d8ib\u0009x9,AM4$a$\u000cgfKPDLX!&U}F\u000cz|B6>z0&W]%B\u0005!8NZP\u0008ks7Aq&L,\u00094X].tNcVb\u0005T#?eX".length();
      char chunkLength = '\u0014';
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
                        browserViewThumbnail = new BinaryFileValueField(fields[7], AnalyzedData.class);
                        documentViewThumbnail = new BinaryFileValueField(fields[5], AnalyzedData.class);
                        targetKeywords = new ModifiableField(fields[13], AnalyzedData.class, TargetKeywords.class);
                        invalidAudit = new BooleanValueField(fields[6], AnalyzedData.class);
                        analyzeSearchEngine = new SearchEngineTypeValueField(fields[8], AnalyzedData.class);
                        optimizationRate = new DoubleValueField(fields[11], AnalyzedData.class, -1.0);
                        pageContent = new Lz4StringField(fields[16], AnalyzedData.class);
                        pageData = new PageDataValueField<>(fields[9], AnalyzedData.class);
                        allCompetitors = new ModifiableField(fields[14], AnalyzedData.class, CompetitorList.class);
                        recommendedKeywords = new ModifiableField(fields[1], AnalyzedData.class, RecommendedKeywords.class);
                        peopleAlsoAskQuestionsBackup = new ModifiableField(fields[3], AnalyzedData.class, StringRecordList.class);
                        peopleAlsoAskQuestions = new ModifiableField(fields[10], AnalyzedData.class, StringRecordList.class);
                        editorPageContent = new Lz4StringField(fields[2], AnalyzedData.class);
                        editorPageData = new PageDataValueField<>(fields[0], AnalyzedData.class);
                        editMode = new EnumerateValueField(fields[12], AnalyzedData.class, EditModeType.TYPE,
                              EditMode.UNDEFINED);
                        customBodyWordCount = new IntegerValueField(fields[15], AnalyzedData.class, 0);
                        documentModeInitialized = new BooleanValueField(fields[4], AnalyzedData.class, false);
                        break outer;
                     }
                     default:
                        fields[fieldCounter++] = name;
                        if ((offset += chunkLength) < containerLength) {
                           chunkLength = fieldsContainer.charAt(offset);
                           continue outer;
                        }
                        fieldsContainer = "Kf/TI8`mZhej/x;#NB6\u0006jrtj(/\u0007%{-d-Am\u0008[_dzUK?G\u00099xxfi+@KM\u0006T,[&AP\u0005CUzAL\u0006L!Maj^";
                        containerLength = "Kf/TI8`mZhej/x;#NB6\u0006jrtj(/\u0007%{-d-Am\u0008[_dzUK?G\u00099xxfi+@KM\u0006T,[&AP\u0005CUzAL\u0006L!Maj^".length();
                        chunkLength = '\u0013';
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
                     key = 75;
                     break;
                  case 1:
                     key = 76;
                     break;
                  case 2:
                     key = 5;
                     break;
                  case 3:
                     key = 7;
                     break;
                  case 4:
                     key = 80;
                     break;
                  case 5:
                     key = 85;
                     break;
                  default:
                     key = 111;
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
