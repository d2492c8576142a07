// Stand-in for ExoPlayer DeviceInfo with its bundle keys and Builder.
package com.google.android.exoplayer2;

public final class DeviceInfo implements Bundleable {
    public static final String FIELD_PLAYBACK_TYPE = "0", FIELD_MIN_VOLUME = "1", FIELD_MAX_VOLUME = "2", FIELD_ROUTING_CONTROLLER_ID = "3";

    public final int playbackType, minVolume, maxVolume;
    public final String routingControllerId;

    DeviceInfo(Builder builder) {
        playbackType = builder.playbackType;
        minVolume = builder.minVolume;
        maxVolume = builder.maxVolume;
        routingControllerId = builder.routingControllerId;
    }

    public static final class Builder {
        final int playbackType;
        public int minVolume, maxVolume;
        public String routingControllerId;

        public Builder(int playbackType) {
            this.playbackType = playbackType;
        }

        /**
         * Performs no check that minVolume is at most maxVolume, unlike ExoPlayer's build.
         */
        public DeviceInfo build() {
            return new DeviceInfo(this);
        }
    }
}
