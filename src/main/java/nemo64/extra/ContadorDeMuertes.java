package nemo64.extra;

import nemo64.principal.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class ContadorDeMuertes {
	
	private Main main;
	
	public ContadorDeMuertes(Main main){
		this.main = main;
	}
	
	int deaths = 0;
	
	/**
	 * A missing count starts from the data file's count (0 if none). This only changes the in-memory
	 * config; nothing is saved here.
	 */
	public void contarMuerte(Player jugador){
		
		FileConfiguration config = main.getConfig();
		
		if(!config.contains("Last-Death." + jugador.getName() + ".deth-count")){
			config.set("Last-Death." + jugador.getName() + ".deth-count", main.getArch().getInt("Last-Death." + jugador.getName() + ".deth-count"));
		}
		
		deaths = config.getInt("Last-Death." + jugador.getName() + ".deth-count");
		
		sumarMuerte();
		guardarMuertes(jugador);
	}
	
	public void sumarMuerte(){
		deaths++;
	}
	
	public void guardarMuertes(Player jugador){
		
		FileConfiguration config = main.getConfig();
		
		config.set("Last-Death." + jugador.getName() + ".deth-count", deaths);
		
	}
	
}
