/*
 * Fills gaps in each player's entry under Last-Death in the data file with placeholder values,
 * changing only the in-memory data without saving it.
 */
package nemo64.extra.configuraciones;

import nemo64.principal.Main;

import org.bukkit.configuration.file.FileConfiguration;

public class checkArch {
	
	private Main main;
	
	public checkArch(Main main){
		this.main = main;
	}
	
	public void EscribirArch(){
		FileConfiguration Arch = main.getArch();
		
		// Expects the Last-Death section to exist in the data file.
		for(String key: Arch.getConfigurationSection("Last-Death").getKeys(false)){
			
			// One missing coordinate resets all three: an entry with x and y but no z ends with x,
			// y and z all set to "ERROR".
			if (!(Arch.contains("Last-Death." + key + ".x")) || !(Arch.contains("Last-Death." + key + ".y")) || !(Arch.contains("Last-Death." + key + ".z"))    ){
				Arch.set("Last-Death." + key + ".x", "ERROR" );
				Arch.set("Last-Death." + key + ".y", "ERROR" );
				Arch.set("Last-Death." + key + ".z", "ERROR" );
			}
		
			if (!(Arch.contains("Last-Death." + key + ".world"))){
				Arch.set("Last-Death." + key + ".world", "ERROR" );
			}
			
			if (!(Arch.contains("Last-Death." + key + ".tumb.x")) || !(Arch.contains("Last-Death." + key + ".tumb.y")) || !(Arch.contains("Last-Death." + key + ".tumb.z"))  ){
				Arch.set("Last-Death." + key + ".tumb.x", "ERROR" );
				Arch.set("Last-Death." + key + ".tumb.y", "ERROR" );
				Arch.set("Last-Death." + key + ".tumb.z", "ERROR" );
			}
			
			if (!(Arch.contains("Last-Death." + key + ".tumb.world"))){
				Arch.set("Last-Death." + key + ".tumb.world", "ERROR" );
			}
			
			if (!(Arch.contains("Last-Death." + key + ".deth-count"))){
				// Stored as the string "0"; contarMuerte reads it with getInt.
				Arch.set("Last-Death." + key + ".deth-count", "0" );
			}
	
			if(!(Arch.contains("Last-Death." + key + ".tumb.owner"))){
				// The owner defaults to the key itself, which is the player's name.
				Arch.set("Last-Death." + key + ".tumb.owner", key );
			}
		
		}
			
	}
	
}
