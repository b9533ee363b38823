/*
 * Runs the stub server over a scripted console session and checks both the printed output and the
 * config.yml written during that session. It then enables a fresh plugin, edits the saved prefix
 * on disk and expects the cload command to make getConfig return the edited value.
 */
package com.melvotia.Broadcast;
import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.Test;
public class BroadcastTest {
	@Test
	public void serverRunsCommandsAndCloadRereadsConfig() throws Exception {
		Path config = Path.of("plugins/Broadcast/config.yml");
		// Deleting the file first makes the run start with no saved config, so the saved YAML can
		// match the expected text exactly.
		Files.deleteIfExists(config);
		Logger logger = Logger.getLogger("Broadcast");
		// The filter prints each log message to System.out, which is read when the message is
		// logged, so log messages land in the captured output.
		logger.setFilter(record -> { System.out.println(record.getMessage()); return true; });
		// The stub server treats each line as one command: a leading @Name sends it as a non-op
		// player, @Name! as an op player, and any other line is sent by an op console sender.
		System.setIn(new ByteArrayInputStream("c hi\n@Alex! c n:A hi c:&b n:Zeus c:&e\n@Steve c hi\nc\n".getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		assertEquals("Broadcast has been enabled!\n§d<God> hi\n§eZeus hi\n@Steve: You do not have permission to use this command\n/c [n:name] [c:&code] message\nBroadcast has been disabled!\n", out.toString("UTF-8"));
		assertEquals("Gods: {God: §d}\nGod-Prefix: <God>\nColor-Code: '&d'\n", Files.readString(config));
		Broadcast plugin = new Broadcast();
		plugin.onEnable();
		Files.writeString(config, Files.readString(config).replace("<God>", "<Odin>"));
		assertTrue(plugin.onCommand(new CommandSender(true), () -> "cload", "cload", new String[0]));
		assertEquals("<Odin>", plugin.getConfig().getString("God-Prefix"));
	}
}
