// Stand-in for the Bukkit server API.
package org.bukkit.command;

public class CommandSender {

	public void sendMessage(String message) { System.out.println(message); }
}
