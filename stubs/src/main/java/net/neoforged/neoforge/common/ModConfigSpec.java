// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

/**
 * Reads and writes its TOML file itself through load, called after build; NeoForge's spec has no
 * such method, and FML's config tracker loads, corrects and saves the file instead.
 */
public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> sectionComments;

    private ModConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
        this.values = values;
        this.sectionComments = sectionComments;
    }

    /**
     * Reads the file, puts each missing or invalid value back to its default, and writes the file
     * with every value and comment.
     */
    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        // The file lists entries in define order, sections included.
        Config.setInsertionOrderPreserved(true);
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build()) {
            if (Files.exists(file)) {
                config.load();
            }
            values.forEach(value -> value.load(config));
            sectionComments.forEach(config::setComment);
            config.save();
        }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<String> comment = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        public Builder comment(String line) { comment.add(line); return this; }

        public Builder push(String name) {
            path.add(name);
            sectionComments.put(List.copyOf(path), takeComment());
            return this;
        }

        public Builder pop() { path.remove(path.size() - 1); return this; }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(pathTo(name), takeComment(), defaultValue));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(pathTo(name), takeComment() + "\nRange: " + min + " ~ " + max, defaultValue, min, max));
        }

        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values), sectionComments); }
        private <V extends ConfigValue<?>> V add(V value) { values.add(value); return value; }

        private List<String> pathTo(String name) {
            List<String> full = new ArrayList<>(path);
            full.add(name);
            return full;
        }

        private String takeComment() {
            String text = String.join("\n", comment);
            comment.clear();
            return text;
        }
    }

    public abstract static class ConfigValue<T> {
        private final List<String> path;
        private final String comment;
        private final T defaultValue;
        private T value;

        ConfigValue(List<String> path, String comment, T defaultValue) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        /** The value as loaded, or the default before the file is loaded. */
        public T get() { return value; }
        public void set(T value) { this.value = value; }

        /** The value read from the file, or null when it is missing or invalid. */
        abstract T read(Object raw);

        void load(CommentedFileConfig config) {
            value = read(config.get(path));
            if (value == null) {
                value = defaultValue;
                config.set(path, defaultValue);
            }
            config.setComment(path, comment);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, String comment, boolean defaultValue) { super(path, comment, defaultValue); }

        @Override
        Boolean read(Object raw) { return raw instanceof Boolean b ? b : null; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntValue(List<String> path, String comment, int defaultValue, int min, int max) {
            super(path, comment, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        Integer read(Object raw) { return raw instanceof Integer number && number >= min && number <= max ? number : null; }
    }
}
