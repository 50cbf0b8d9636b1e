/*
 * Converts a list of AdditionalInfoDto to and from JSON in which each item is a one-key object
 * that maps the title to the subtitle, for example [{"Fee":"10"}]. Both directions work only with
 * kotlinx JSON encoders and decoders and throw SerializationException for any other format.
 * Decoding is lenient: input that is not an array gives an empty list and unusable items are
 * dropped, while encoding writes every item.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

import ru.zalvovik.features.main.history.impl.paymentdetails.data.model.AdditionalInfoDto;

public final class AdditionalInfoListSerializer implements KSerializer {
    public static final AdditionalInfoListSerializer INSTANCE;
    public static final SerialDescriptor listDescriptor;
    public static final int STABILITY = 8;

    static {
        INSTANCE = new AdditionalInfoListSerializer();
        // The descriptor reports a plain list of AdditionalInfoDto from its companion serializer,
        // even though the JSON below is built by hand in the title-to-subtitle shape.
        listDescriptor = kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(AdditionalInfoDto.Companion.serializer()).getDescriptor();
    }

    @Override
    public List deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            throw new SerializationException("This class can be decoded only by Json format");
        } else {
            JsonElement jsonElement = jsonDecoder.decodeJsonElement();
            // Any element that is not an array, including JsonNull or an object, gives an empty
            // list instead of an error.
            if (!(jsonElement instanceof JsonArray)) {
                return CollectionsKt.emptyList();
            } else {
                ArrayList list = new ArrayList<>();
                // Each array item is an object whose first entry maps a title to a subtitle
                for (JsonElement item : (JsonArray) jsonElement) {
                    JsonObject jsonObject = item instanceof JsonObject ? (JsonObject) item : null;
                    AdditionalInfoDto additionalInfoDto;
                    Map.Entry entry;
                    // Items that are not objects, and empty objects, are skipped, and only the
                    // first entry is read, so [{"A":"x","B":"y"},{},5] decodes to one item with
                    // title A and subtitle x.
                    if (jsonObject != null && (entry = (Map.Entry) CollectionsKt.firstOrNull((Iterable) jsonObject.entrySet())) != null) {
                        // getJsonPrimitive throws when the value is an object or an array, which
                        // fails the whole decode; a number or boolean becomes its text through
                        // getContent.
                        additionalInfoDto = new AdditionalInfoDto((String) entry.getKey(), JsonElementKt.getJsonPrimitive((JsonElement) entry.getValue()).getContent());
                    } else {
                        additionalInfoDto = null;
                    }
                    if (additionalInfoDto != null) {
                        list.add(additionalInfoDto);
                    }
                }

                return list;
            }
        }
    }

    public void writeList(Encoder encoder, List<AdditionalInfoDto> list) {
        JsonEncoder jsonEncoder = encoder instanceof JsonEncoder ? (JsonEncoder) encoder : null;
        if (jsonEncoder == null) {
            throw new SerializationException("This class can be encoded only by Json format");
        } else {
            JsonArrayBuilder array = new JsonArrayBuilder();
            Iterator<AdditionalInfoDto> iterator = list.iterator();

            while (iterator.hasNext()) {
                AdditionalInfoDto additionalInfoDto = iterator.next();
                JsonObjectBuilder builder = new JsonObjectBuilder();
                // Writing one object per item keeps duplicate titles intact, where a single shared
                // object would merge them.
                builder.put(additionalInfoDto.getTitle(), JsonElementKt.JsonPrimitive(additionalInfoDto.getSubtitle()));
                array.add(builder.build());
            }

            jsonEncoder.encodeJsonElement(array.build());
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return listDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast is unchecked, so a value that is not a List throws ClassCastException, and a
        // List with other element types fails inside writeList.
        this.writeList(encoder, (List) value);
    }
}
