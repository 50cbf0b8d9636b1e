/*
 * Encodes and decodes FooterLayout with kotlinx.serialization as a structure of two optional
 * booleans, hasOffer at index 0 and hasSecurityInfo at index 1. The static block builds the shared
 * instance and the descriptor that every method passes to the encoder or decoder. deserialize
 * reads either in fixed order or by element index, sets a bit for each element read, and hands
 * that mask to the FooterLayout constructor. serialize leaves out false values unless the format
 * asks for defaults.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FooterLayoutSerializer
        implements GeneratedSerializer
{
    /**
     * Shared instance, also used by PaymentSummarySerializer for its nullable footerLayout
     * element.
     */
    public static final FooterLayoutSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers()
    {
        return new KSerializer[]{ BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize( Decoder decoder )
    {
        boolean hasOffer;
        boolean hasSecurityInfo;
        int bitMask;

        PluginGeneratedSerialDescriptor descriptor = FooterLayoutSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure( descriptor );

        // Sequential mode lets the format supply elements in descriptor order without indices.
        // Both are read, and bitMask 3 (0x01 | 0x02) marks both as present.
        if( input.decodeSequentially() )
        {
            hasOffer = input.decodeBooleanElement( descriptor, 0 );
            hasSecurityInfo = input.decodeBooleanElement( descriptor, 1 );
            bitMask = 3;
        }
        else
        {
            hasOffer = false;
            hasSecurityInfo = false;
            bitMask = 0;
            boolean reading = true;

            while( reading )
            {
                // -1 is the decoder's signal that no elements remain. Indices may come in any
                // order, and some may be absent.
                int index = input.decodeElementIndex( descriptor );
                switch( index )
                {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        hasOffer = input.decodeBooleanElement( descriptor, 0 );
                        // Each element read sets its own bit. For example, input carrying only
                        // hasSecurityInfo leaves hasOffer false and bitMask at 0x02.
                        bitMask |= 0x01;
                        break;
                    case 1:
                        hasSecurityInfo = input.decodeBooleanElement( descriptor, 1 );
                        bitMask = bitMask | 0x02;
                        break;
                    default:
                        // An index outside 0..1 is rejected rather than skipped.
                        throw new UnknownFieldException( index );
                }
            }
        }

        input.endStructure( descriptor );
        return new FooterLayout( bitMask,
                hasOffer,
                hasSecurityInfo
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
        FooterLayout self = (FooterLayout)value;
        PluginGeneratedSerialDescriptor descriptor = FooterLayoutSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure( descriptor );

        // A false value is written only when the format asks for defaults to be encoded; true is
        // always written.
        if( output.shouldEncodeElementDefault( descriptor, 0 ) || self.hasOffer )
            output.encodeBooleanElement( descriptor, 0, self.hasOffer );

        if( output.shouldEncodeElementDefault( descriptor, 1 ) || self.hasSecurityInfo )
            output.encodeBooleanElement( descriptor, 1, self.hasSecurityInfo );

        output.endStructure( descriptor );
    }

    @Override
    public final KSerializer[] typeParametersSerializers()
    {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers( this );
    }

    /**
     * Both elements are added as optional, so decoding accepts input missing either one. The
     * element names are the keys used in encoded forms.
     */
    static
    {
        instance = new FooterLayoutSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data.FooterLayout",
                instance, 2);
        serialDescriptor.addElement("hasOffer", true);
        serialDescriptor.addElement("hasSecurityInfo", true);
        descriptor = serialDescriptor;
    }
}
