/*
 * Drives the plug-in end to end through StandInServer: each test enables a fresh Main in a JUnit
 * temporary folder, fires death or respawn events for scripted players, and checks chat lines,
 * YAML files and the blocks of one in-memory world.
 */
package nemo64.principal;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Chest;
import org.bukkit.configuration.file.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

public class MainTest {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();
	List<String> mensajes = new ArrayList<>();
	/**
	 * JUnit makes a new instance for each test, so every test starts with an empty world and an
	 * empty message list.
	 */
	World mundo = new World("world");

	Main iniciar() throws Exception {
		return (Main) StandInServer.enable(getClass().getClassLoader(), carpeta.getRoot());
	}

	Player jugador(String nombre, boolean permiso) {
		Player jugador = new Player(nombre) {
			public void sendMessage(String mensaje) { mensajes.add(mensaje); }
		};
		// With this permission, respawning empties the inventory and dying leaves a chest; without
		// it, neither happens.
		if (permiso) jugador.permissions.add("DCTP.tumb.leaveTumb");
		// Slot i holds i + 1 stone, so the stacks STONE x1 to STONE x36 show which slot ended up
		// where.
		for (int i = 0; i < 36; i++) jugador.getInventory().setItem(i, new ItemStack(Material.STONE, i + 1));
		return jugador;
	}

	void morir(Player jugador, double x, double y, double z) {
		jugador.location = new Location(mundo, x, y, z);
		Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(jugador));
	}

	@Test
	public void inicioPasaLasMuertesDeConfigAData() throws Exception {
		File datos = carpeta.newFolder("UltimaMuerte");
		// Written before iniciar so saveDefaultConfig leaves it in place; the folder must carry
		// the plugin.yml name, because enable uses that name for the data folder.
		Files.writeString(new File(datos, "config.yml").toPath(), "tumb: true\nLast-Death:\n  Alex: {x: 1.5, y: 2, z: 3, world: w, deth-count: 4}\n");
		Main main = iniciar();
		FileConfiguration data = YamlConfiguration.loadConfiguration(new File(datos, "data.yml"));
		assertEquals(1.5, data.getDouble("Last-Death.Alex.x"), 0);
		assertEquals("ERROR", data.getString("Last-Death.Alex.tumb.world"));
		assertEquals("Alex", data.getString("Last-Death.Alex.tumb.owner"));
		assertFalse(Files.readString(new File(main.rutaConfig).toPath()).contains("Last-Death"));
		morir(jugador("Alex", false), 0, 0, 0);
		// The count goes on from the 4 in the old config, so this death makes it 5.
		assertEquals(5, main.getConfig().getInt("Last-Death.Alex.deth-count"));
	}

	@Test
	public void respawnVaciaSoloConPermiso() throws Exception {
		iniciar();
		Player con = jugador("Steve", true), sin = jugador("Alex", false);
		Bukkit.getPluginManager().callEvent(new PlayerRespawnEvent(con));
		Bukkit.getPluginManager().callEvent(new PlayerRespawnEvent(sin));
		assertNull(con.getInventory().getContents()[0]);
		assertNotNull(sin.getInventory().getContents()[0]);
	}

	@Test
	public void muerteCuentaGuardaAvisaYDejaTumba() throws Exception {
		Main main = iniciar();
		Player jugador = jugador("Steve", true);
		morir(jugador, -10.5, 64, 3.2);
		// The message truncates -10.5 to -10, while the chest is placed at the floored block -11.
		assertEquals(List.of("\u00a7cSteve \u00a77died at \u00a7e-10 64 3 \u00a77in \u00a7eworld", "\u00a77Deaths: \u00a7c1 \u00a78- v1.0 by PluginAuthor"), mensajes);
		FileConfiguration config = YamlConfiguration.loadConfiguration(new File(main.rutaConfig));
		assertEquals(-10.5, config.getDouble("Last-Death.Steve.x"), 0);
		assertEquals("{x=-11, y=64, z=3, world=world, owner=Steve}", config.getString("Last-Death.Steve.tumb"));
		Chest cofre = (Chest) mundo.getBlockAt(-11, 64, 3).getState();
		// 36 stacks overflow a 27-slot chest: x1 to x27 stay at -11 and the other nine go one
		// block east, which puts x36 at index 8.
		assertEquals("[STONE x1, STONE x2]", Arrays.toString(Arrays.copyOf(cofre.getInventory().getContents(), 2)));
		assertEquals("STONE x36", String.valueOf(((Chest) mundo.getBlockAt(-10, 64, 3).getState()).getInventory().getContents()[8]));
		// A tumb given as the text true, not as a boolean, must still leave a chest.
		main.getConfig().set("tumb", "true");
		morir(jugador, 0, 0, 0);
		assertEquals(2, main.getConfig().getInt("Last-Death.Steve.deth-count"));
		assertEquals(Material.CHEST, mundo.getBlockAt(0, 0, 0).getType());
	}

	@Test
	public void sinPermisoOConTumbFalseNoHayCofre() throws Exception {
		Main main = iniciar();
		morir(jugador("Alex", false), 1, 2, 3);
		// Set only after Alex's death, so one case lacks the permission and the other has it but
		// with tumb false.
		main.getConfig().set("tumb", false);
		morir(jugador("Steve", true), 4, 5, 6);
		assertEquals(Material.AIR, mundo.getBlockAt(1, 2, 3).getType());
		assertEquals(Material.AIR, mundo.getBlockAt(4, 5, 6).getType());
	}
}
