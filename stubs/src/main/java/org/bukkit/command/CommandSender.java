// Stand-in for the Bukkit server API: the console, which prints each message as a line.
package org.bukkit.command;

public class CommandSender {

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
