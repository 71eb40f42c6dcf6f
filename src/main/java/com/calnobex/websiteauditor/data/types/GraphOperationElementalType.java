package com.calnobex.websiteauditor.data.types;

import com.calnobex.commons.data.field.types.ElementalType;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.commons.util.UnicodeURLUtil;
import com.calnobex.websiteauditor.data.LinkResourceSource;
import com.calnobex.websiteauditor.data.ResourceSource;
import com.calnobex.websiteauditor.data.graph.operation.AddLinkGraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.AddPageGraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.AddRedirectGraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.GraphDetailsOperation;
import com.calnobex.websiteauditor.data.graph.operation.GraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.GraphOperationType;
import com.calnobex.websiteauditor.data.graph.operation.RemoveLinkGraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.RemovePageGraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.RemoveRedirectGraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.ReplaceLinkGraphOperation;
import com.calnobex.websiteauditor.data.graph.operation.ReplaceRedirectGraphOperation;

import java.io.IOException;
import java.net.MalformedURLException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class GraphOperationElementalType extends ElementalType<GraphOperation> {
    private static final String[] strings;

    static {
        String[] unpacked = new String[17];
        int count = unpack("9KO&S&zt$'&W7\u0006Ei9BZ.\rJ=ep)MEeeHz_*\u0009V~y3zPAVv\u000ce&{TN>&e4p~L\u0007_~2]/w<\u0007}D:eTDW\u0006,.xu:/\u0006Ei9BZ.", unpacked, 0);
        unpack("J=ep)MEeeHz_*\u0007I[JAc#O\u0009V~y3zPAVv\u0007_~2]/w<\u0007I[JAc#O\u0006,.xu:/\u000ci4d}08;iLs%n\u0007}D:eTDW", unpacked, count);
        strings = unpacked;
    }

    private static final String description = strings[4];

    public static final GraphOperationElementalType TYPE = new GraphOperationElementalType();

    // readResourceSource finds these types by description, so they are made with this reader.
    private static final ElementalType<?>[] RESOURCE_SOURCE_TYPES = {ImageResourceSourceType.TYPE, LinkRelResourceSourceType.TYPE};

    // Splits a packed literal into chunks: the first is 13 chars long, each later one is prefixed by its length char.
    private static int unpack(String packed, String[] target, int index) {
        int length = packed.length();
        int chunkLength = 13;
        int position = -1;
        while (true) {
            position++;
            target[index++] = decode(packed.substring(position, position + chunkLength));
            position += chunkLength;
            if (position >= length) {
                return index;
            }
            chunkLength = packed.charAt(position);
        }
    }

    // Restores a string literal masked with a repeating seven-value XOR key.
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 7) {
                case 0:
                    key = 64;
                    break;
                case 1:
                    key = 23;
                    break;
                case 2:
                    key = 34;
                    break;
                case 3:
                    key = 45;
                    break;
                case 4:
                    key = 116;
                    break;
                case 5:
                    key = 22;
                    break;
                default:
                    key = 62;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    @NotNull
    public String getDescription() {
        return description;
    }

    public Class<GraphOperation> getFieldClass() {
        return GraphOperation.class;
    }

    @Override
    public String serialize(GraphOperation graphOperation) throws IOException {
        try {
            JSONObject object = new JSONObject();
            GraphOperationType type = graphOperation.getType();
            object.put(strings[8], type.name());
            object.put(strings[3], graphOperation.getSourceUrl().toUnicodeString());
            switch (type) {
                case ADD_PAGE:
                case REMOVE_PAGE:
                    break;
                case REMOVE_LINK:
                case ADD_LINK:
                case ADD_REDIRECT:
                case REMOVE_REDIRECT:
                case REPLACE_LINK:
                    putDetails((GraphDetailsOperation) graphOperation, object, type);
                    break;
                case REPLACE_REDIRECT:
                    ReplaceRedirectGraphOperation replaceRedirectGraphOperation = (ReplaceRedirectGraphOperation) graphOperation;
                    object.put(strings[13], replaceRedirectGraphOperation.getTargetUrl());
                    object.put(strings[16], replaceRedirectGraphOperation.getAnchorUrl().toUnicodeString());
                    object.put(strings[5], replaceRedirectGraphOperation.getStatusCode());
                    break;
                default:
                    assert false : strings[0] + type;
            }

            return object.toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void putDetails(GraphDetailsOperation graphDetailsOperation, JSONObject object, GraphOperationType type) throws JSONException, IOException {
        object.put(strings[10], graphDetailsOperation.getTargetUrl());
        switch (type) {
            case ADD_LINK:
            case REMOVE_LINK:
                Class detailsClass = graphDetailsOperation.getDetails().getClass();
                ElementalType detailsType = ElementalType.getType(detailsClass);
                String serialized = detailsType.serialize(graphDetailsOperation.getDetails());
                object.put(strings[7], detailsType.getDescription());
                object.put(strings[9], serialized);
                break;
            case ADD_REDIRECT:
            case REMOVE_REDIRECT:
                object.put(strings[9], graphDetailsOperation.getDetails());
                break;
            case REPLACE_LINK:
                object.put(strings[9], ((UnicodeURL) graphDetailsOperation.getDetails()).toUnicodeString());
                break;
            default:
                assert false : strings[0] + type;
        }

    }

    @Override
    public GraphOperation deserialize(String s) throws IOException {
        try {
            JSONObject jsonObject = new JSONObject(s);
            String typeString = jsonObject.getString(strings[1]);
            UnicodeURL sourceUrl = UnicodeURLUtil.getURLHttp(jsonObject.getString(strings[11]));
            GraphOperationType type = GraphOperationType.valueOf(typeString);
            switch (type) {
                case ADD_PAGE:
                    return new AddPageGraphOperation(sourceUrl);
                case REMOVE_PAGE:
                    return new RemovePageGraphOperation(sourceUrl);
                case REMOVE_LINK:
                    return new RemoveLinkGraphOperation(sourceUrl, this.readTargetUrl(jsonObject), this.readResourceSource(jsonObject));
                case ADD_LINK:
                    LinkResourceSource source = (LinkResourceSource) this.readResourceSource(jsonObject);
                    return new AddLinkGraphOperation(sourceUrl, this.readTargetUrl(jsonObject), source);
                case ADD_REDIRECT:
                    return new AddRedirectGraphOperation(sourceUrl, this.readTargetUrl(jsonObject), jsonObject.getInt(strings[9]));
                case REMOVE_REDIRECT:
                    return new RemoveRedirectGraphOperation(sourceUrl, this.readTargetUrl(jsonObject), jsonObject.getInt(strings[9]));
                case REPLACE_LINK:
                    UnicodeURL newLink = UnicodeURLUtil.getURLHttp(jsonObject.getString(strings[9]));
                    return new ReplaceLinkGraphOperation(sourceUrl, this.readTargetUrl(jsonObject), newLink);
                case REPLACE_REDIRECT:
                    return new ReplaceRedirectGraphOperation(sourceUrl, this.readTargetUrl(jsonObject), this.readUrl(jsonObject, strings[6]), jsonObject.getInt(strings[12]));
                default:
                    throw new IllegalArgumentException(strings[15] + type);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private ResourceSource readResourceSource(JSONObject object) throws JSONException, IOException {
        String elemTypeString = object.getString(strings[14]);
        ElementalType elemType = ElementalType.getType(elemTypeString);
        String elemString = object.getString(strings[2]);
        return (ResourceSource) elemType.deserialize(elemString);
    }

    private UnicodeURL readTargetUrl(JSONObject object) throws MalformedURLException, JSONException {
        return this.readUrl(object, strings[13]);
    }

    private UnicodeURL readUrl(JSONObject object, String s) throws JSONException, MalformedURLException {
        return UnicodeURLUtil.getURLHttp(object.optString(s));
    }
}
