package com.push.sdk.manifest.check;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A manifest component a push channel needs: its class name, the process it must run in, the
 * permission guarding it and the intent actions it must receive.
 */
public class ExApiHolder {

    public final String name;
    public final String process;
    public final String permission;
    public final List<IntentActions> intentFilters;

    ExApiHolder(ComponentBuilder builder) {
        this.name = builder.name;
        this.process = builder.process;
        this.permission = builder.permission;
        this.intentFilters = Collections.unmodifiableList(new ArrayList<>(builder.intentFilters));
    }

    /** The actions one intent filter of the component must list. */
    public static class IntentActions {
        public final List<String> actions;

        public IntentActions(List<String> actions) {
            this.actions = actions;
        }
    }

    public static class ComponentBuilder {
        private final String name;
        private String process;
        private String permission;
        private final List<IntentActions> intentFilters = new ArrayList<>();

        private ComponentBuilder(String name) {
            this.name = name;
        }

        public static ComponentBuilder create(String name) {
            return new ComponentBuilder(name);
        }

        public ComponentBuilder setProcess(String process) {
            this.process = process;
            return this;
        }

        public ComponentBuilder setPermission(String permission) {
            this.permission = permission;
            return this;
        }

        public ComponentBuilder addIntentFilter(IntentActions actions) {
            intentFilters.add(actions);
            return this;
        }

        public ExApiHolder build() {
            return new ExApiHolder(this);
        }
    }
}
