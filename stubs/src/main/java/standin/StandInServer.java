// Stand-in for the Bukkit server, not the real one: starts a plug-in and runs console commands.
package standin;

import java.io.File;
import java.net.*;
import java.util.*;
import java.util.stream.Collectors;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

	private static final Map<String, Player> players = new HashMap<>();
	private static final Map<String, World> worlds = new HashMap<>();

	/** Enables the main class named by plugin.yml; also for tests. */
	public static JavaPlugin enable(ClassLoader loader, File plugins) throws Exception {
		// Clearing every listener first means only the plug-in enabled last receives events, while
		// a Bukkit server keeps the listeners of every enabled plug-in.
		Bukkit.getPluginManager().listeners.clear();
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(plugins, description.getName()));
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader());
		enable(loader, new File("plugins"));
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
			try {
				run(line.split("\\s+"));
			} catch (RuntimeException e) {
				System.out.println("Commands: perm, give, die, respawn, inv, block, stop (see the README)");
			}
		}
	}

	private static void run(String[] a) {
		switch (a[0]) {
		case "perm" -> player(a[1]).permissions.add(a[2]);
		case "give" -> player(a[1]).getInventory().addItem(new ItemStack(Material.valueOf(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1));
		case "die" -> {
			player(a[1]).location = location(a, 2);
			Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(player(a[1])));
		}
		case "respawn" -> Bukkit.getPluginManager().callEvent(new PlayerRespawnEvent(player(a[1])));
		case "inv" -> System.out.println(a[1] + ": " + items(player(a[1]).getInventory()));
		case "block" -> {
			Block block = location(a, 1).getBlock();
			System.out.println(block.getType() + (block.getState() instanceof Chest c ? ": " + items(c.getInventory()) : ""));
		}
		default -> throw new IllegalArgumentException(a[0]);
		}
	}

	/**
	 * Players and worlds spring up on first mention by name, and a new player has an empty
	 * inventory and no permissions.
	 */
	private static Player player(String name) { return players.computeIfAbsent(name, Player::new); }

	/** WORLD X Y Z from word i on. */
	private static Location location(String[] a, int i) {
		return new Location(worlds.computeIfAbsent(a[i], World::new), Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2]), Double.parseDouble(a[i + 3]));
	}

	private static String items(Inventory inventory) {
		return Arrays.stream(inventory.getContents()).filter(Objects::nonNull).map(String::valueOf).collect(Collectors.joining(", "));
	}
}
