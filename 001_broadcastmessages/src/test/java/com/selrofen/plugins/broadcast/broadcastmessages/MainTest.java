/*
 * Drives the SimpleBroadcast plug-in end to end: each test writes config.yml and messages.yml into
 * a fresh plugins folder, loads and enables the plug-in, then joins players, ticks the scheduler
 * or types console lines. Everything players and the console receive passes through server.out
 * into one list. Each helper clears that list before acting, so it returns only the output of its
 * own step, with player lines as "[name] text" and console lines bare.
 */
package com.selrofen.plugins.broadcast.broadcastmessages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
    /**
     * JUnit gives each test a new empty folder, so files from one test never reach the next.
     */
    @TempDir
    File plugins;
    final List<String> lines = new ArrayList<>();
    Server server;
    JavaPlugin plugin;

    /** Writes the given files into plugins/SimpleBroadcast, then starts the server with the plug-in. */
    void start(String config, String messages) throws Exception {
        write("config.yml", config);
        write("messages.yml", messages);
        server = new Server(plugins);
        // Redirected before load, so output printed while enabling goes to the list instead of
        // standard output; the clear below then drops it.
        server.out = lines::add;
        plugin = server.load(Main.class.getClassLoader());
        lines.clear();
    }

    void write(String name, String text) throws IOException {
        File folder = new File(plugins, "SimpleBroadcast");
        folder.mkdirs();
        // A null text writes no file, which leaves that file for the plug-in to create; the folder
        // is made either way.
        if (text != null) {
            Files.writeString(new File(folder, name).toPath(), text);
        }
    }

    /** Ticks the server and returns what was printed meanwhile. */
    List<String> tick(int ticks) {
        lines.clear();
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
        return List.copyOf(lines);
    }

    List<String> handle(String line) {
        lines.clear();
        server.handle(line);
        return List.copyOf(lines);
    }

    @Test
    void enableWritesEveryDefaultAndKeepsWhatTheUserWrote() throws Exception {
        // With no config.yml and a messages.yml holding only the header, enabling must fill in
        // every default and still keep the header as Mine.
        start(null, "ManualBroadcast:\n  Header: Mine\n");
        FileConfiguration config = YamlConfiguration.loadConfiguration(new File(plugins, "SimpleBroadcast/config.yml"));
        FileConfiguration messages = YamlConfiguration.loadConfiguration(new File(plugins, "SimpleBroadcast/messages.yml"));
        assertEquals(30, config.getInt("DelayBetweenMessages"));
        assertEquals("Mine", messages.getString("ManualBroadcast.Header"));
        assertEquals("&aBy: &6%nickname%", messages.getString("ManualBroadcast.Footer"));
        assertEquals(5, messages.getStringList("Messages").size());
        assertEquals("NOTE_PLING", messages.getString("MessagesOptions.Sound"));
    }

    @Test
    void broadcastsEachMessageInTurnWithThePrefixOnItsFirstLine() throws Exception {
        start("DelayBetweenMessages: 2\n",
                "Messages: ['&aOne', 'Two<NEWLINE>&bThree']\nMessagesOptions:\n  Prefix: '&6P'\n");
        server.join("Alice");
        // With a delay of 2, the first message comes on the first tick and the next one 40 ticks
        // later. The prefix and a space go only before a message's first line, <NEWLINE> splits a
        // message into lines, and each line starts with §r.
        assertEquals(List.of("[Alice] \u00a7r\u00a76P \u00a7aOne", "[Alice] sound NOTE_PLING"), tick(1));
        assertEquals(List.of(), tick(39));
        assertEquals(List.of("[Alice] \u00a7r\u00a76P Two", "[Alice] \u00a7r\u00a7bThree", "[Alice] sound NOTE_PLING"), tick(1));
        // After the last message, the list wraps round to the first.
        assertEquals(List.of("[Alice] \u00a7r\u00a76P \u00a7aOne", "[Alice] sound NOTE_PLING"), tick(40));
    }

    @Test
    void skipsExcludedUsersInAnyCaseAndPlaysNoSoundForNone() throws Exception {
        start(null, "Messages: [Hi]\nExcludedUsers: [bob]\nMessagesOptions:\n  Prefix: P\n  Sound: None\n");
        server.join("Alice");
        server.join("Bob");
        // Bob is skipped although the list holds bob, and Sound None leaves out the sound line.
        assertEquals(List.of("[Alice] \u00a7rP Hi"), tick(1));
    }

    @Test
    void broadcastCommandFramesTheWordsWithHeaderAndFooter() throws Exception {
        start(null, "ManualBroadcast:\n  Header: H\n  Footer: 'By %nickname%'\n  Sound: None\n");
        server.join("Alice", "sb.broadcast");
        // From the console, %nickname% becomes Console; from a player, it becomes the player's
        // name. Each word is followed by a space, hence the trailing one, and the console itself
        // receives no broadcast.
        assertEquals(List.of("[Alice] H", "[Alice] Hello all ", "[Alice] By Console"),
                handle("sbbroadcast Hello all"));
        assertEquals(List.of("[Alice] H", "[Alice] hi ", "[Alice] By Alice"),
                handle("as Alice /sbbroadcast hi"));
    }

    @Test
    void broadcastCommandRefusesNoWordsAndNoPermission() throws Exception {
        start(null, null);
        server.join("Alice", "sb.reload");
        // The second line is the usage from plugin.yml, which Command.execute prints when the
        // executor returns false.
        assertEquals(List.of("Not enough arguments! Provide a message.", "/sbbroadcast <message>"), handle("sbbroadcast"));
        // Alice holds sb.reload but not sb.broadcast, so she is refused.
        assertEquals(List.of("[Alice] Insufficient permissions.", "[Alice] /sbbroadcast <message>"), handle("as Alice sbbroadcast hi"));
    }

    @Test
    void reloadTakesTheNewMessagesAndDelayOnlyFromThoseAllowed() throws Exception {
        start("DelayBetweenMessages: 1\n", "Messages: [Old]\nMessagesOptions:\n  Prefix: P\n  Sound: None\n");
        server.join("Alice");
        tick(1);
        write("config.yml", "DelayBetweenMessages: 2\n");
        write("messages.yml", "Messages: [New]\nMessagesOptions:\n  Prefix: Q\n  Sound: None\n");
        // Alice lacks sb.reload, so this reload must change nothing.
        handle("as Alice sbreload");
        // Still the old message and prefix, 20 ticks (a delay of 1) after the broadcast on tick 1.
        assertEquals(List.of("[Alice] \u00a7rP Old"), tick(20));
        handle("sbreload");
        // The console's reload acts at once: the new message comes on the next tick, then every 40
        // ticks for the new delay of 2.
        assertEquals(List.of("[Alice] \u00a7rQ New"), tick(1));
        assertEquals(List.of(), tick(39));
        assertEquals(List.of("[Alice] \u00a7rQ New"), tick(1));
    }

    @Test
    void aFooterWithoutNicknameDisablesThePlugin() throws Exception {
        start(null, "ManualBroadcast:\n  Footer: By nobody\n");
        server.join("Alice", "sb.broadcast");
        assertFalse(plugin.isEnabled());
        assertEquals(List.of(), tick(1));
        // No broadcast reaches Alice; the console only hears that the command cannot run.
        assertTrue(handle("sbbroadcast hi").stream().noneMatch(line -> line.startsWith("[Alice]")));
    }
}
