// Stand-in for Forge's config spec: ranged values kept in a TOML file through NightConfig.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {

    private final List<ConfigValue<?>> values = new ArrayList<>();
    private FileConfig file;

    public void load(Path path) {
        path.getParent().toFile().mkdirs();
        file = FileConfig.builder(path, TomlFormat.instance()).sync().build();
        file.load();
        values.forEach(v -> v.load(file.get(v.path)));
        save();
    }

    public void save() {
        values.forEach(v -> file.set(v.path, v.value));
        file.save();
    }

    public static class Builder {

        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String section = "";

        public void push(String name) {
            section += name + ".";
        }

        public void pop() {
            section = section.replaceAll("[^.]*\\.$", "");
        }

        public IntValue defineInRange(String name, int def, int min, int max) {
            return define(new IntValue(), name, def, min, max);
        }

        public DoubleValue defineInRange(String name, double def, double min, double max) {
            return define(new DoubleValue(), name, def, min, max);
        }

        private <T extends Comparable<T>, V extends ConfigValue<T>> V define(V v, String name, T def, T min, T max) {
            v.path = section + name;
            v.def = v.value = def;
            v.min = min;
            v.max = max;
            spec.values.add(v);
            return v;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T extends Comparable<T>> {

        String path;
        T def, min, max, value;

        @SuppressWarnings("unchecked")
        void load(Object stored) {
            T v = stored instanceof Number n ? (T) (def instanceof Integer ? (Object) n.intValue() : n.doubleValue()) : def;
            value = v.compareTo(min) < 0 ? min : v.compareTo(max) > 0 ? max : v;
        }

        public T get() {
            return value;
        }

        /**
         * An out-of-range value is silently ignored here, whereas Forge's set stores whatever it
         * is given.
         */
        public void set(T v) {
            if (v.compareTo(min) >= 0 && v.compareTo(max) <= 0) value = v;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }
}
