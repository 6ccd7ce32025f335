/*
 * Sets the plug-in up on enable: copies the default config.yml and messages.yml into the data
 * folder unless they already exist, loads messages.yml and data.yml, and runs deConfigaArch. It
 * then runs checkArch and saves the data file, but only when data.yml has a Last-Death section,
 * and finally registers the two event listeners. getMessages and getArch hand out the loaded
 * files, and saveArch writes the data file back.
 */
package nemo64.principal;

import java.io.File;
import java.io.IOException;

import nemo64.evenos.detectarMuertes;
import nemo64.evenos.tumbas.tumbasTrueoFalse;
import nemo64.extra.configuraciones.checkArch;
import nemo64.extra.configuraciones.deConfigaArch;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public String version;
	public String rutaConfig;
	public String rutaMessages;
	
	private FileConfiguration messages;
	private FileConfiguration arch;
	private File archivoArch;
	
	@Override
	public void onEnable(){
		version = getDescription().getVersion();
		rutaConfig = new File(getDataFolder(), "config.yml").getPath();
		rutaMessages = new File(getDataFolder(), "messages.yml").getPath();
		archivoArch = new File(getDataFolder(), "data.yml");
		
		saveDefaultConfig();
		saveResource("messages.yml", false);
		// Both fields stay null until these lines run, so the getters give null before onEnable; a
		// data.yml that does not exist yet loads as an empty configuration.
		messages = YamlConfiguration.loadConfiguration(new File(rutaMessages));
		arch = YamlConfiguration.loadConfiguration(archivoArch);
		
		new deConfigaArch(this).Configurar();
		if(arch.contains("Last-Death")){
			new checkArch(this).EscribirArch();
			saveArch();
		}
		
		Bukkit.getPluginManager().registerEvents(new detectarMuertes(this), this);
		Bukkit.getPluginManager().registerEvents(new tumbasTrueoFalse(this), this);
	}
	
	public FileConfiguration getMessages(){
		return messages;
	}
	
	public FileConfiguration getArch(){
		return arch;
	}
	
	public void saveArch(){
		try {
			// A failed write is only printed, so callers see no error and the in-memory data keeps
			// the unsaved changes.
			arch.save(archivoArch);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
