/*
 * Moves each player's Last-Death entry from the main config into the separate data file, then
 * removes it from the config and saves both files. The check for old data reads the config file's
 * raw text on disk, so only entries already written there trigger the move.
 */
package nemo64.extra.configuraciones;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import nemo64.principal.Main;

import org.bukkit.configuration.file.FileConfiguration;

public class deConfigaArch {
	
	private Main main;
	
	public deConfigaArch(Main main){
		this.main = main;
	}
	
	// Moves the stored death data from the config into the separate data file
	public void Configurar(){
		
		Path archivo = Paths.get(main.rutaConfig);
		String texto;
		try {
			// Any occurrence of the text "Last-Death" in the file, even inside a value, makes the
			// branch run.
			texto = new String(Files.readAllBytes(archivo));
			
			FileConfiguration Arch = main.getArch();
			FileConfiguration config = main.getConfig();
			
			if(texto.contains("Last-Death")){
				
				for(String key: config.getConfigurationSection("Last-Death").getKeys(false)){
					
					// Missing values fall back to defaults (0 for getDouble and getInt, null for
					// getString), so a partial entry is copied with zeros.
					double x = config.getDouble("Last-Death." + key + ".x");
					double y = config.getDouble("Last-Death." + key + ".y");
					double z = config.getDouble("Last-Death." + key + ".z");
					String world = config.getString("Last-Death." + key + ".world");
					
					// Grave coordinates are read as ints, matching the block coordinates
					// crearTumba writes.
					int TumbaX = config.getInt("Last-Death." + key + ".tumb.x");
					int TumbaY = config.getInt("Last-Death." + key + ".tumb.y");
					int TumbaZ = config.getInt("Last-Death." + key + ".tumb.z");
					
					String TumbaWorld = config.getString("Last-Death." + key + ".tumb.world");
					String jugador = config.getString("Last-Death." + key + ".tumb.owner");
					
					int DeathCount = config.getInt("Last-Death." + key + ".deth-count");
					
					Arch.set("Last-Death." + key + ".x", x );
					Arch.set("Last-Death." + key + ".y", y );
					Arch.set("Last-Death." + key + ".z", z );
					Arch.set("Last-Death." + key + ".world", world );
					
					Arch.set("Last-Death." + key + ".tumb.x", TumbaX );
					Arch.set("Last-Death." + key + ".tumb.y", TumbaY );
					Arch.set("Last-Death." + key + ".tumb.z", TumbaZ );
					Arch.set("Last-Death." + key + ".tumb.world", TumbaWorld );
					Arch.set("Last-Death." + key + ".tumb.owner", jugador );
					Arch.set("Last-Death." + key + ".deth-count", DeathCount );
					
					// Each player key is cleared right after copying, and the whole section is
					// cleared after the loop, so a later run finds nothing to move.
					config.set("Last-Death." + key , null);
					
				}
				
				config.set("Last-Death", null);
				
			}
			
			// Both files are saved even when nothing was moved; an IOException skips both saves.
			main.saveArch();
			main.saveConfig();
			
		} catch (IOException e) {
			e.printStackTrace();
		}

		
	}
	
}
