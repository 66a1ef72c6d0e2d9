// Stand-in for RongCloud Push's PushConfig (no vendor channels are configured here).
package io.rong.push.pushconfig;

public class PushConfig {
    public static class Builder {
        public PushConfig build() {
            return new PushConfig();
        }
    }
}
