/*
 * Builds a grave chest at a death spot and clears inventories on respawn. The six-argument
 * constructor holds the dead player, block coordinates, world and config for one death;
 * getTumbasConfig reads the "tumb" setting and, when it is on, calls crearTumba. The
 * single-argument constructor serves the respawn listener, which uses none of the other fields.
 * Both paths act only for players with the DCTP.tumb.leaveTumb permission.
 */
package nemo64.evenos.tumbas;

import nemo64.principal.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Chest;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class tumbasTrueoFalse implements Listener{

	Player jugador;
	int x;
	int y;
	int z;
	World mundo;
	FileConfiguration config;
	/**
	 * Defaults to false, so no grave is made when "tumb" is missing or unreadable.
	 */
	boolean tumbas;
	
	Location l;
	
	Main main;
	
	public tumbasTrueoFalse(Player jugador , int x,int y, int z, World mundo, FileConfiguration config){
		
		this.jugador = jugador;
		this.x = x;
		this.y = y;
		this.z = z;
		this.mundo = mundo;
		this.config = config;
		
		l = new Location(mundo, x, y, z);
		
	}
	
	public tumbasTrueoFalse(Main main){
		this.main = main;
	}
	
	
	public void crearTumba(){
		
		if(jugador.hasPermission("DCTP.tumb.leaveTumb")){

			Location location = new Location(mundo, x, y, z);
			location.getBlock().setType(Material.CHEST);
			config.set("Last-Death." + jugador.getName() + ".tumb.x", x);
			config.set("Last-Death." + jugador.getName() + ".tumb.y", y);
			config.set("Last-Death." + jugador.getName() + ".tumb.z", z);
			config.set("Last-Death." + jugador.getName() + ".tumb.world", mundo.getName());
			config.set("Last-Death." + jugador.getName() + ".tumb.owner", jugador.getName());

			// The cast holds because the block was just set to a chest; segundoCofre starts as the
			// same chest so leftovers go back to it when no second chest is placed.
			Chest cofre = (Chest) location.getBlock().getState();
			Chest segundoCofre = cofre;
			
			ItemStack[] inventarioAntes = jugador.getInventory().getContents();
			ItemStack[] contenidoTumba = new ItemStack[inventarioAntes.length];
			
			if(inventarioAntes.length > 0){
				
				// Large inventories get a second chest next to the first one
				if(inventarioAntes.length > 18 ){
					location.add(1, 0, 0);
					location.getBlock().setType(Material.CHEST);
					segundoCofre = (Chest) location.getBlock().getState();
				}
				
				for(int i = 0 ; i < jugador.getInventory().getSize();i++){
					
					contenidoTumba[i] = inventarioAntes[i];
					
				}
			
				// Walks every copied slot, and skips empty (null) slots.
				for(int i = 0; i < contenidoTumba.length ; i++){
					
					if(contenidoTumba[i] != null){
						
						// addItem returns the items that did not fit in the first chest; those
						// leftovers are then offered to segundoCofre.
						segundoCofre.getInventory().addItem(cofre.getInventory().addItem(contenidoTumba[i]).values().toArray(new ItemStack[0]));
						
					}
				
				}
			
			}
				
		}
		
	}
	
	@EventHandler
	public void respawn(PlayerRespawnEvent evento){

		Player jugador = evento.getPlayer();
		
		// Uses the same permission as crearTumba, so only players whose items could go into a
		// grave have their inventory emptied.
		if(jugador.hasPermission("DCTP.tumb.leaveTumb")){
			jugador.getInventory().clear();
			jugador.updateInventory();
		}
		
	}
	
	/**
	 * A boolean true turns graves on and a boolean false turns them off; other values go to the
	 * string checks below.
	 */
	public void getTumbasConfig(){
		if(config.contains("tumb")){
			
			if( config.getBoolean("tumb") == true){

				tumbas = true;

			}else{
				if(config.isBoolean("tumb")){

					tumbas = false;

				}else{

					// A string value is judged by length only: five characters, such as "false",
					// is rewritten as "false" and turns graves off; four, such as "TRUE", becomes
					// "true" and turns them on; any other length leaves tumbas false. The rewrite
					// is not saved here.
					String tumba = config.getString("tumb");

					if(  tumba.length() == 5){

						config.set("tumb", "false");
						tumbas = false;

					}else{
						if(tumba.length() == 4){

							config.set("tumb", "true");
							tumbas = true;

						}
					}

				}
			}

		}
		
		if(tumbas){
			crearTumba();
		}
		
	}
}
