// Stand-in for the Bukkit API's Server, and a plain stand-in server (not Minecraft): it loads plug-ins by their
// plugin.yml, ticks the scheduler 20 times a second and takes console lines and players.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.Consumer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    /** Takes each line that a player or the console receives. */
    public Consumer<String> out = System.out::println;
    final Map<String, Player> players = new LinkedHashMap<>();
    final List<Recipe> recipes = new ArrayList<>();
    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final ConsoleCommandSender console = new ConsoleCommandSender();

    /** The new server is the one that Bukkit hands out; each plug-in's data folder is pluginsFolder/name. */
    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public BukkitScheduler getScheduler() { return scheduler; }

    public Iterator<Recipe> recipeIterator() { return recipes.iterator(); }

    /** Creates and enables the plug-in whose plugin.yml the loader holds. */
    public JavaPlugin load(ClassLoader loader) throws ReflectiveOperationException {
        JavaPlugin plugin = JavaPlugin.load(loader, pluginsFolder);
        pluginManager.enablePlugin(plugin);
        return plugin;
    }

    public void tick() { scheduler.tick(); }

    public Player join(String name, String... permissions) {
        Player player = new Player(name, List.of(permissions));
        players.put(name, player);
        return player;
    }

    /** Hands a command line, a leading '/' allowed, to the plug-in command that it names. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
        Command command = pluginManager.getPlugins().stream()
                .map(plugin -> plugin.getCommand(words[0].toLowerCase(Locale.ROOT)))
                .filter(Objects::nonNull).findFirst().orElse(null);
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** One console line: join NAME [PERMISSION...], as NAME COMMAND [ARGS...], recipes, or a console command. */
    public void handle(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join") && words.length > 1) {
            join(words[1], Arrays.copyOfRange(words, 2, words.length));
        } else if (words[0].equals("as") && words.length > 2) {
            Player player = players.get(words[1]);
            if (player == null) {
                out.accept("No player " + words[1] + " has joined.");
            } else {
                dispatch(player, line.trim().split("\\s+", 3)[2]);
            }
        } else if (words[0].equals("recipes")) {
            recipes.forEach(recipe -> out.accept(recipe.toString()));
        } else if (!line.isBlank()) {
            dispatch(console, line);
        }
    }

    public void stop() { List.copyOf(pluginManager.getPlugins()).forEach(pluginManager::disablePlugin); }

    /** Loads the plug-in jars given, then reads console lines until stop or the end of input. */
    public static void main(String[] jars) throws IOException {
        Server server = new Server(new File("plugins"));
        for (String jar : jars) {
            try {
                server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Timer ticks = new Timer();
        ticks.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                synchronized (server) {
                    server.tick();
                }
            }
        }, 50L, 50L);
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line = console.readLine(); line != null && !line.trim().equals("stop"); line = console.readLine()) {
            synchronized (server) {
                try {
                    server.handle(line);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        ticks.cancel();
        synchronized (server) {
            server.stop();
        }
    }
}
