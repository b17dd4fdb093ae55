/*
 * Tests PDFavParser's loading of saved favorites and its collection of graph keys from derived
 * expressions. Each parser has its work path pointed at the temporary folder, and favorites are
 * written as serialized FavoriteDTO objects so they can be read back.
 */
package com.dorrerio.perfdashboard.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pac1.Bean.Favorite.Core.FavoriteDTO;

public class PDFavParserTest {
		@Rule
		public TemporaryFolder tmp = new TemporaryFolder();

		private PDFavParser parserIn(File work) {
			PDFavParser parser = new PDFavParser();
			parser.workPath = work.getPath();
			return parser;
		}

		private void writeFavorite(File file) throws Exception {
			file.getParentFile().mkdirs();
			try(ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
				out.writeObject(new FavoriteDTO());
			}
		}

		@Test
		public void loadsEveryFavoriteByNameSkippingOthers() throws Exception {
			PDFavParser parser = parserIn(tmp.getRoot());
			File pd = new File(parser.getFavoritePath());
			writeFavorite(new File(pd, "cpu.fav"));
			writeFavorite(new File(pd, "team/memory.v2.fav"));
			writeFavorite(new File(pd, "notes.txt"));
			Files.writeString(new File(pd, "broken.fav").toPath(), "not a favorite");
			// Files in subfolders are found too, and the key is the name before the first dot, so
			// team/memory.v2.fav loads as memory; notes.txt and the unreadable broken.fav are left
			// out.
			assertEquals(Set.of("cpu", "memory"), parser.getHMofAllFavs().keySet());
			new File(pd, "cpu.fav").delete();
			// Deleting a file and calling again gives the smaller set, so the map reflects the
			// disk at each call.
			assertEquals(Set.of("memory"), parser.getHMofAllFavs().keySet());
		}

		@Test
		public void missingFavoritesFolderGivesEmptyMap() {
			assertTrue(parserIn(new File(tmp.getRoot(), "none")).getHMofAllFavs().isEmpty());
		}

		@Test
		public void findsUniqueGraphKeysInOrder() {
			String[] expressions = {"(10.1.[Overall] + SUM(10.2.[Tier-A])) / 2", "10.1.[Overall]*3"};
			PDFavParser parser = parserIn(tmp.getRoot());
			Object[] keys = parser.getUniqueGraphNumbersFromExpressionList(expressions);
			// Keys come out in first-seen order with duplicates dropped; a token whose group is
			// not a number, such as x.1, is left out.
			assertEquals("[10.1.[Overall], 10.2.[Tier-A]]", Arrays.toString(keys));
			keys = parser.getUniqueGraphNumbersFromExpressionList(new String[]{"x.1.[Overall] + 10.2.[Tier-A]"});
			assertEquals("[10.2.[Tier-A]]", Arrays.toString(keys));
		}

		@Test
		public void noExpressionsOrNoKeysGiveNull() {
			PDFavParser parser = parserIn(tmp.getRoot());
			assertNull(parser.getUniqueGraphNumbersFromExpressionList(new String[0]));
			assertNull(parser.getUniqueGraphNumbersFromExpressionList(new String[]{"2 * 3"}));
		}
}
