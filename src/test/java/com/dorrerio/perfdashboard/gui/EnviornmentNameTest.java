/*
 * Tests how EnviornmentName finds its work directory and builds its environment list, with a
 * temporary folder set as NS_WDIR. Because the work path is cached in a static field, the helper
 * and the cleanup clear that field along with the property, so no test sees another's setting.
 */
package com.dorrerio.perfdashboard.gui;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EnviornmentNameTest {
		@Rule
		public TemporaryFolder tmp = new TemporaryFolder();

		private String useWorkDir() {
			EnviornmentName.workPath = null;
			System.setProperty("NS_WDIR", tmp.getRoot().getPath());
			return tmp.getRoot().getPath();
		}

		@After
		public void clearWorkDir() {
			System.clearProperty("NS_WDIR");
			EnviornmentName.workPath = null;
		}

		@Test
		public void workPathComesFromPropertyAndIsCached() {
			String work = useWorkDir();
			assertEquals(work, EnviornmentName.getWorkPath());
			System.setProperty("NS_WDIR", "/elsewhere");
			// Changing the property after the first read leaves the cached path in place.
			assertEquals(work, EnviornmentName.getWorkPath());
		}

		@Test
		public void workPathFallsBackToDefault() {
			Assume.assumeTrue(System.getenv("NS_WDIR") == null && !System.getProperty("os.name").toLowerCase().startsWith("win"));
			assertEquals("/home/perfuser/work", EnviornmentName.getWorkPath());
		}

		@Test
		public void envNameListsFirstFieldOfEachLine() throws Exception {
			File csv = new File(useWorkDir(), "webapps/sys/.pdfiles/environment.csv");
			csv.getParentFile().mkdirs();
			Files.writeString(csv.toPath(), "dev,a\n# comment\n\nqa,b\n");
			// Comment and blank lines give no name, and each kept line's first field is followed
			// by a tilde.
			assertEquals("dev~qa~", new EnviornmentName().getEnvName());
		}

		@Test
		public void missingEnvironmentFileGivesEmptyName() {
			useWorkDir();
			assertEquals("", new EnviornmentName().getEnvName());
		}
}
