package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

// Stand-in do ForgeConfigSpec do Forge: o arquivo TOML fica com o night-config
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    // Valor ausente ou inválido volta ao padrão; grava de volta
    public void load(Path path) {
        path.toFile().getParentFile().mkdirs();
        CommentedFileConfig file = CommentedFileConfig.builder(path, TomlFormat.instance()).preserveInsertionOrder().sync().build();
        file.load();
        for (ConfigValue<?> value : values) value.load(file);
        file.save();
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        /**
         * The pending comment stays for the next value, whereas Forge's push attaches it to the
         * section.
         */
        public void push(String name) {
            path.add(name);
        }

        public void pop() {
            path.remove(path.size() - 1);
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            // No "Range:" line is added to the comment, unlike Forge.
            return define(new DoubleValue(), name, defaultValue, read -> read instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null);
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return define(new BooleanValue(), name, defaultValue, read -> read instanceof Boolean b ? b : null);
        }

        private <T, V extends ConfigValue<T>> V define(V value, String name, T defaultValue, Function<Object, T> reader) {
            value.path = new ArrayList<>(path);
            value.path.add(name);
            value.value = value.defaultValue = defaultValue;
            value.reader = reader;
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class ConfigValue<T> {
        List<String> path;
        T value;
        T defaultValue;
        Function<Object, T> reader;
        String comment;
        private CommentedFileConfig file;

        private void load(CommentedFileConfig file) {
            this.file = file;
            T read = reader.apply(file.get(path));
            value = read != null ? read : defaultValue;
            file.set(path, value);
            if (comment != null) file.setComment(path, comment);
        }

        public T get() {
            return value;
        }

        // Salvo no arquivo na hora
        public void set(T value) {
            // Forge's set only updates the config in memory and leaves saving to the caller.
            this.value = value;
            file.set(path, value);
            file.save();
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }
}
