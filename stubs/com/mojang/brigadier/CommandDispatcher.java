// Stand-in for Brigadier's CommandDispatcher, literals only.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class CommandDispatcher<S> extends LiteralArgumentBuilder<S> {
	public CommandDispatcher() { super(""); }

	public void register(LiteralArgumentBuilder<S> command) { then(command); }

	public int execute(String input, S source) {
		LiteralArgumentBuilder<S> node = this;
		for (String word : input.split(" "))
			node = node == null ? null : node.children.get(word);
		// Brigadier throws CommandSyntaxException instead for unknown or incomplete input.
		if (node == null || node.command == null)
			throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		return node.command.run(new Command.CommandContext<>(source));
	}
}
