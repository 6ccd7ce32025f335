/*
 * Handles each player death: raises the player's stored death count, lets tumbasTrueoFalse decide
 * whether to leave a grave chest, writes the death coordinates under Last-Death.<name> in the
 * config and saves it, then sends the player the death-message lines with placeholders filled in.
 * The count and grave keys are only set in memory, so the saveConfig call in
 * guardarCordenadasMuerte is what writes them to disk along with the coordinates.
 */
package nemo64.evenos;

import java.util.List;

import nemo64.evenos.tumbas.tumbasTrueoFalse;
import nemo64.extra.ContadorDeMuertes;
import nemo64.principal.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class detectarMuertes implements Listener{

	private Main main;
	
	public detectarMuertes(Main main){
		this.main = main;
	}

	/**
	 * Overwritten on every death and only used within that one event call.
	 */
	Location l;

	/**
	 * The count is raised before the message is built, so %death-count% shows the value that
	 * includes this death.
	 */
	@EventHandler
	public void JugadorMuere(PlayerDeathEvent evento){
		Player jugador = evento.getEntity();
		
		l = jugador.getLocation();
		new ContadorDeMuertes(main).contarMuerte(jugador);
		// The grave gets block (whole-number) coordinates, while guardarCordenadasMuerte stores
		// the exact double coordinates.
		new tumbasTrueoFalse(jugador, l.getBlockX(), l.getBlockY(), l.getBlockZ(), l.getWorld(), main.getConfig()).getTumbasConfig();
		guardarCordenadasMuerte(jugador, l);
		
		MandarReplaceAllsLista("death-message", jugador);
	}
	
	public void MandarReplaceAllsLista(String path, Player jugador){
		
		FileConfiguration messages = main.getMessages();
		
		// The int cast truncates toward zero, so x = -3.7 prints as -3, not the block coordinate
		// -4.
		String x = Integer.toString( (int) jugador.getLocation().getX() );
		String y = Integer.toString( (int) jugador.getLocation().getY() );
		String z = Integer.toString( (int) jugador.getLocation().getZ() );
		
		World world = jugador.getLocation().getWorld();
		String mundo = world.getName();
		
		FileConfiguration config = main.getConfig();
	
		// Each line of the list becomes one chat message; a missing path yields no messages.
		List<String> mensaje = messages.getStringList(path);		
		for(int i = 0; i < mensaje.size(); i++){
			String mensajeAMandar = mensaje.get(i);		
			
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', mensajeAMandar
					.replace("%player%" , jugador.getDisplayName())
					.replaceAll("%death_coord_x%"     , x)
					.replaceAll("%death_coord_y%"     , y)
					.replaceAll("%death_coord_z%"     , z)
					.replaceAll("%death_coord_world%" , mundo)					
					.replaceAll("%version%", main.version)
					.replaceAll("%creator%", "PluginAuthor")	
					.replaceAll("%death-count%", config.getString("Last-Death." + jugador.getName() + ".deth-count"))	
					)
					);
			
		}		
		
	}
	
	public void guardarCordenadasMuerte(Player jugador, Location l){
		
		FileConfiguration config = main.getConfig();

		double x = l.getX();
		double y = l.getY();
		double z = l.getZ();
		String mundo = l.getWorld().getName();
		String nombreJugador = jugador.getName();
	
		config.set("Last-Death." + nombreJugador + ".x", x);
		config.set("Last-Death." + nombreJugador + ".y", y);
		config.set("Last-Death." + nombreJugador + ".z", z);
		config.set("Last-Death." + nombreJugador + ".world", mundo);
		// Also persists the death count and any grave keys set earlier in this event.
		main.saveConfig();
		
		String guardado = "Saved the last death of %player%";
		Bukkit.getConsoleSender().sendMessage(guardado.replaceAll("%player%", jugador.getName()));
	
	}
	
}
