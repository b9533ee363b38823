// Stand-in for the Bukkit API.
package org.bukkit.command;
public class CommandSender {
	boolean op;
	public CommandSender(boolean op) { this.op = op; }
	public boolean isOp() { return op; }
	public void sendMessage(String message) { System.out.println(message); }
}
