package com.melvotia.Broadcast;

import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Broadcast extends JavaPlugin {
	Logger log;
	public void onEnable() {
		log = this.getLogger();
		log.info("Broadcast has been enabled!");
		HashMap<String, String> gods = new HashMap<String, String>();
		gods.put("God", "§d");
		// Lets saveConfig write the defaults added below into the file.
		getConfig().options().copyDefaults(true);
		getConfig().addDefault("Gods",gods);
		getConfig().addDefault("God-Prefix", "<God>");
		getConfig().addDefault("Color-Code", "&d");
		saveConfig();
	}
	public void onDisable() {
		log = this.getLogger();
		log.info("Broadcast has been disabled!");
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if(cmd.getName().equalsIgnoreCase("c")) {
			if(args.length > 0) {
				String name = getConfig().getString("God-Prefix");
				String color = getConfig().getString("Color-Code");
				try {
					for(int i = 0; i < args.length; i++){
						if(args[i].startsWith("n:")) {
							// A later n: or c: token overrides an earlier one and the config
							// value.
							name = args[i].replaceFirst("n:", "");
						}
						if(args[i].startsWith("c:")) {
							color = args[i].replaceFirst("c:", "");
						}
					}
				} catch (Exception e) {}
				boolean allowed = true;
				if(sender instanceof Player){
					// Only players need op; the console always passes.
					if(!sender.isOp()) {
						sender.sendMessage("You do not have permission to use this command");
						allowed = false;
					}
				}
				String msg = "";
				for(int i = 0; i < args.length; i++) {
					// Option tokens are left out of the message and may appear anywhere among the
					// words.
					if(!(args[i].startsWith("n:")||args[i].startsWith("c:"))) msg+=" "+args[i];
				}
				/*
				 * Different color codes
				 * § is the special character denoting that a color code follows
				 * The following letters represent the following colors
				 * § a Green              
				 * § b Aqua               
				 * § c Red                
				 * § d Light Purple       
				 * § e Yellow             
				 * § f White              
				 * § 0 Black              
				 * § 1 Dark Blue          
				 * § 2 Dark Green         
				 * § 3 Dark Aqua          
				 * § 4 Dark Red           
				 * § 5 Dark Purple        
				 * § 6 Gold               
				 * § 7 Gray               
				 * § 8 Dark Gray          
				 * § 9 Blue            
				 * § k Random                         
				 * § l Bold                          
				 * § m Initialize Strikethrough       
				 * § n Initialize Underline           
				 * § o Italics                       
				 * § r Terminate all formatting       
				 */
				color=color.replaceFirst("&", "§");
				// Each word carries a leading space, so with defaults "/c hello world" broadcasts
				// "§d<God> hello world".
				msg = color+name+msg;
				if(args.length > 0 && allowed == true) {
					Bukkit.broadcastMessage(msg);
					return true;
				}
				else if(allowed == false) {
					// Returning true after a denial keeps Bukkit from also printing the usage
					// text.
					return true;
				}
				else {
					return false;
				}
			}
		}
		else if(cmd.getName().equalsIgnoreCase("cload")) {
			reloadConfig();
			return true;
		}
		// A bare "/c" with no words also ends here.
		return false;
	}
}
