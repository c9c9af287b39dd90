// Stand-in for Brigadier's Command, with its CommandContext.
package com.mojang.brigadier;

public interface Command<S> {
	int run(CommandContext<S> context);

	record CommandContext<S>(S getSource) {}
}
