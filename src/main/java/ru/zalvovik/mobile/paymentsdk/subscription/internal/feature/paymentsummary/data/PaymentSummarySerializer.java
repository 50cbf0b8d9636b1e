/*
 * Encodes and decodes PaymentSummary with kotlinx.serialization as a six-element structure:
 * merchantId and merchantName as required strings, then optional merchantType, isMobile, viewStyle
 * and a nullable footerLayout. The static block creates the shared instance and descriptor. The
 * enum serializers come from PaymentSummary.childSerializers at positions 2 and 4, and the footer
 * is delegated to FooterLayoutSerializer. deserialize collects the values and a presence bit mask
 * and passes both to a PaymentSummary constructor. serialize skips optional elements holding
 * UNKNOWN, false or null unless the format asks for defaults.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PaymentSummarySerializer
        implements GeneratedSerializer
{
    public static final PaymentSummarySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * The order matches descriptor indices 0 to 5. footerLayout's serializer is wrapped with
     * getNullable so a null value can be encoded.
     */
    @Override
    public final KSerializer[] childSerializers()
    {
        KSerializer[] children = PaymentSummary.childSerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                children[2],
                BooleanSerializer.INSTANCE,
                children[4],
        BuiltinSerializersKt.getNullable( FooterLayoutSerializer.instance )
        };
    }

    @Override
    public final Object deserialize( Decoder decoder )
    {
        String str1;
        String str2;
        Object merchantType;
        boolean isMobile;
        Object viewStyle;
        Object footerLayout;
        int bitMask;

        PluginGeneratedSerialDescriptor descriptor = PaymentSummarySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure( descriptor );
        // Positions 2 and 4 of this array serialize merchantType and viewStyle; this method reads
        // no other positions.
        KSerializer[] children = PaymentSummary.childSerializers;

        // Sequential mode reads all six elements in descriptor order, and 63 is 0x3F, one bit set
        // for each of them.
        if( input.decodeSequentially() )
        {
            str1 = input.decodeStringElement( descriptor, 0 );
            str2 = input.decodeStringElement( descriptor, 1 );
            // null is passed as the previous value because nothing has been decoded yet.
            merchantType = input.decodeSerializableElement( descriptor, 2, children[2], null );
            isMobile = input.decodeBooleanElement( descriptor, 3 );
            viewStyle = input.decodeSerializableElement( descriptor, 4, children[4], null );
            footerLayout = input.decodeNullableSerializableElement( descriptor, 5, FooterLayoutSerializer.instance, null );
            bitMask = 63;
        }
        else
        {
            str1 = null;
            str2 = null;
            merchantType = null;
            isMobile = false;
            viewStyle = null;
            footerLayout = null;
            bitMask = 0;
            boolean reading = true;

            while( reading )
            {
                // -1 ends the loop once the decoder has no more elements. Indices can arrive in
                // any order.
                int index = input.decodeElementIndex( descriptor );
                switch( index )
                {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        str1 = input.decodeStringElement( descriptor, 0 );
                        bitMask |= 0x01;
                        break;
                    case 1:
                        str2 = input.decodeStringElement( descriptor, 1 );
                        bitMask = bitMask | 0x02;
                        break;
                    case 2:
                        // The current value is passed as previousValue, for the element serializer
                        // to use if the same key repeats.
                        merchantType = input.decodeSerializableElement( descriptor, 2, children[2], merchantType );
                        bitMask = bitMask | 0x04;
                        break;
                    case 3:
                        isMobile = input.decodeBooleanElement( descriptor, 3 );
                        bitMask = bitMask | 0x08;
                        break;
                    case 4:
                        viewStyle = input.decodeSerializableElement( descriptor, 4, children[4], viewStyle );
                        bitMask = bitMask | 0x10;
                        break;
                    case 5:
                        footerLayout = input.decodeNullableSerializableElement( descriptor, 5, FooterLayoutSerializer.instance, footerLayout );
                        bitMask = bitMask | 0x20;
                        break;
                    default:
                        // Any index beyond 5 fails the decode.
                        throw new UnknownFieldException( index );
                }
            }
        }

        input.endStructure( descriptor );
        // bitMask tells which elements arrived. For example, input with only merchantId,
        // merchantName and isMobile gives 0x01 | 0x02 | 0x08 = 0x0B, and merchantType, viewStyle
        // and footerLayout stay null here.
        return new PaymentSummary( bitMask,
                str1,
                str2,
                (MerchantType)merchantType,
                isMobile,
                (ViewStyle)viewStyle,
                (FooterLayout)footerLayout
        );
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize( Encoder encoder, Object value )
    {
        PaymentSummary self = (PaymentSummary)value;
        PluginGeneratedSerialDescriptor descriptor = PaymentSummarySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure( descriptor );
        KSerializer[] children = PaymentSummary.childSerializers;
        // merchantId and merchantName are not optional in the descriptor, so both are written on
        // every call.
        output.encodeStringElement( descriptor, 0, self.merchantId );
        output.encodeStringElement( descriptor, 1, self.merchantName );

        // Optional elements equal to UNKNOWN, false or null are skipped unless
        // shouldEncodeElementDefault returns true. For example, an UNKNOWN merchantType with
        // default encoding off leaves index 2 out.
        if( output.shouldEncodeElementDefault( descriptor, 2 ) || self.merchantType != MerchantType.UNKNOWN )
            output.encodeSerializableElement( descriptor, 2, children[2], self.merchantType );

        if( output.shouldEncodeElementDefault( descriptor, 3 ) || self.isMobile )
            output.encodeBooleanElement( descriptor, 3, self.isMobile );

        if( output.shouldEncodeElementDefault( descriptor, 4 ) || self.viewStyle != ViewStyle.UNKNOWN )
            output.encodeSerializableElement( descriptor, 4, children[4], self.viewStyle );

        // A null footerLayout is omitted the same way. When it is written, the nullable element
        // call can still carry a null.
        if( output.shouldEncodeElementDefault( descriptor, 5 ) || self.footerLayout != null )
            output.encodeNullableSerializableElement( descriptor, 5, FooterLayoutSerializer.instance, self.footerLayout );

        output.endStructure( descriptor );
    }

    @Override
    public final KSerializer[] typeParametersSerializers()
    {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers( this );
    }

    /**
     * Elements 0 and 1 are added as required and 2 to 5 as optional. Index 4 is named viewstyle,
     * and that spelling is the key used in encoded forms.
     */
    static
    {
        instance = new PaymentSummarySerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.PaymentSummary",
                instance, 6);
        serialDescriptor.addElement("merchantId", false);
        serialDescriptor.addElement("merchantName", false);
        serialDescriptor.addElement("merchantType", true);
        serialDescriptor.addElement("isMobile", true);
        serialDescriptor.addElement("viewstyle", true);
        serialDescriptor.addElement("footerLayout", true);
        descriptor = serialDescriptor;
    }
}
