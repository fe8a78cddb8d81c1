// Stand-in for the server's plug-in base.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private static final Path FILE = Path.of("plugins/config.yml");
	private Config config;

	{
		reloadConfig();
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public Logger getLogger(){
		return Logger.getGlobal();
	}

	public Config getConfig(){
		return config;
	}

	public void reloadConfig(){
		config = new Config();
		config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		try{
			if(Files.exists(FILE)){
				config.putAll(new Yaml().load(Files.readString(FILE)));
			}
		} catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig(){
		try{
			Files.createDirectories(FILE.getParent());
			if(Files.notExists(FILE)){
				Files.copy(getClass().getResourceAsStream("/config.yml"), FILE);
			}
		} catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public static class Config extends HashMap<String, Object> {
		public Config options(){
			return this;
		}

		/**
		 * Empty here; defaults are merged in reloadConfig instead.
		 */
		public void copyDefaults(boolean copy){
		}

		/**
		 * A missing key throws on unboxing here, whereas Bukkit returns false.
		 */
		public boolean getBoolean(String key){
			return (Boolean) get(key);
		}

		public int getInt(String key){
			return (Integer) get(key);
		}

		public String getString(String key){
			return (String) get(key);
		}

		public List<String> getStringList(String key){
			return (List<String>) get(key);
		}
	}
}
