// Stand-in for the Bukkit API: a plugin's base and its config.yml.
package org.bukkit.plugin.java;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;
public abstract class JavaPlugin {
	Path file = Path.of("plugins", getClass().getSimpleName(), "config.yml");
	Config config;
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
	public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
	public Config getConfig() { if (config == null) reloadConfig(); return config; }
	/**
	 * Bukkit also adds a config.yml bundled with the plugin as defaults, but this stub reads only
	 * the file on disk.
	 */
	public void reloadConfig() {
		config = new Config();
		try {
			config.putAll(new Yaml().load(Files.readString(file)));
		} catch (IOException e) {}
	}
	public void saveConfig() {
		if (getConfig().copyDefaults) config.defaults.forEach(config::putIfAbsent);
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dump(config));
		} catch (IOException e) {
			// Bukkit logs a failed save instead, but this stub throws.
			throw new UncheckedIOException(e);
		}
	}
	public static class Config extends LinkedHashMap<String, Object> {
		Map<String, Object> defaults = new LinkedHashMap<>();
		boolean copyDefaults;
		public Config options() { return this; }
		public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
		public void addDefault(String path, Object value) { defaults.put(path, value); }
		public String getString(String path) { return (String) getOrDefault(path, defaults.get(path)); }
	}
}
