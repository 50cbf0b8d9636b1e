/*
 * Copies a ChannelRemote's title, channel name, currency code and icon into a new ChannelModel and
 * attaches the given identification flag, which may be null.
 */
package ru.zalvovik.features.paymenttransfer.impl.data.model;

import ru.zalvovik.features.paymenttransfer.api.domain.model.ChannelModel;

public abstract class ChannelMapper {

    public static final ChannelModel toChannel(ChannelRemote channelRemote, Boolean isIdentified) {
        return new ChannelModel(channelRemote.getTitle(), channelRemote.getChannelName(), channelRemote.getCurrencyCode(), channelRemote.getIcon(), isIdentified);
    }

    // Bit 0 of the mask means isIdentified was not passed and defaults to null.
    public static ChannelModel toChannel$default(ChannelRemote channelRemote, Boolean isIdentified, int mask, Object marker) {
        // Example: mask 1 discards any passed flag and maps with null, while mask 0 keeps the
        // flag; the marker argument is never read.
        if ((mask & 1) != 0) {
            isIdentified = null;
        }
        return toChannel(channelRemote, isIdentified);
    }
}
