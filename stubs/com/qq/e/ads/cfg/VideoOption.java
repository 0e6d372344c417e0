/* Stand-in for the GDT ad SDK, which an app brings: only the members this library calls. */
package com.qq.e.ads.cfg;

public class VideoOption {

    public boolean autoPlayMuted = true;

    public int autoPlayPolicy;

    public boolean detailPageMuted;

    public static class Builder {

        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean muted) {
            option.autoPlayMuted = muted;
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            option.autoPlayPolicy = policy;
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            option.detailPageMuted = muted;
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}
