// Stand-in for the Bukkit API.
package org.bukkit.entity;
import org.bukkit.command.CommandSender;
public class Player extends CommandSender {
	String name;
	public Player(String name, boolean op) { super(op); this.name = name; }
	public void sendMessage(String message) { super.sendMessage("@" + name + ": " + message); }
}
