// Stand-in for the Bukkit API and server: runs plugin.yml's plugin on commands from standard input.
package org.bukkit;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;
public class Bukkit {
	/**
	 * Bukkit sends the message to the online players and the console and returns the number of
	 * recipients, but this stub only prints it and returns nothing.
	 */
	public static void broadcastMessage(String message) { System.out.println(message); }
	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> commands = (Map) yml.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine().trim();
			CommandSender sender = new CommandSender(true);
			if (line.startsWith("@")) {
				String name = line.split(" ")[0];
				sender = new Player(name.replaceAll("\\W", ""), name.endsWith("!"));
				line = line.substring(name.length()).trim();
			}
			String[] words = line.split(" +");
			Map<String, String> command = commands.get(words[0]);
			if (command == null) sender.sendMessage("Unknown command");
			else if (!plugin.onCommand(sender, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length)))
				sender.sendMessage(command.get("usage").replace("<command>", words[0]));
		}
		plugin.onDisable();
	}
}
