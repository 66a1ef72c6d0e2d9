// Stand-in for RongCloud IMKit's RongConfigCenter: the kit's settings (conversation-list data processor,
// message providers, image engine).
package io.rong.imkit.config;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.KitImageEngine;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.conversation.messgelist.provider.InformationNotificationMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class RongConfigCenter {
    private static final ConversationListConfig LIST = new ConversationListConfig();
    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final FeatureConfig FEATURE = new FeatureConfig();

    public static ConversationListConfig conversationListConfig() {
        return LIST;
    }

    public static ConversationConfig conversationConfig() {
        return CONVERSATION;
    }

    public static FeatureConfig featureConfig() {
        return FEATURE;
    }

    public static class ConversationListConfig {
        private BaseDataProcessor<Conversation> dataProcessor = new BaseDataProcessor<>();

        public void setDataProcessor(BaseDataProcessor<Conversation> processor) {
            dataProcessor = processor;
        }

        public BaseDataProcessor<Conversation> getDataProcessor() {
            return dataProcessor;
        }
    }

    public static class ConversationConfig {
        private final List<IMessageProvider<?>> providers = new ArrayList<>();

        /**
         * Only text and information-notification messages get a built-in provider here. IMKit
         * registers many more by default, such as image, voice and file, so other content has no
         * provider until the app adds one.
         */
        ConversationConfig() {
            providers.add(new TextMessageItemProvider());
            providers.add(new InformationNotificationMessageItemProvider());
        }

        public void addMessageProvider(IMessageProvider<?> provider) {
            providers.add(provider);
        }

        public void replaceMessageProvider(Class<?> oldProvider, IMessageProvider<?> provider) {
            for (int i = 0; i < providers.size(); i++) {
                if (providers.get(i).getClass() == oldProvider) {
                    providers.set(i, provider);
                    return;
                }
            }
            providers.add(provider);
        }

        public List<IMessageProvider<?>> getProviders() {
            return providers;
        }

        /** The provider that draws this content, or null. */
        public IMessageProvider<?> getProvider(MessageContent content) {
            for (IMessageProvider<?> p : providers) if (content != null && p.isItemViewType(content)) return p;
            return null;
        }
    }

    public static class FeatureConfig {
        private KitImageEngine kitImageEngine = new GlideKitImageEngine();

        public KitImageEngine getKitImageEngine() {
            return kitImageEngine;
        }

        public void setKitImageEngine(KitImageEngine engine) {
            kitImageEngine = engine;
        }
    }
}
