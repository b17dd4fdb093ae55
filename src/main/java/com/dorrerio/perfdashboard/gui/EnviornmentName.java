/*
 * Works out the product's work directory once and keeps it in a static field, then uses it to find
 * an environment CSV and turn that file into a list of environment names. getWorkPath tries the
 * NS_WDIR system property, then the NS_WDIR environment variable, then an OS-specific default.
 * getEnvName reads the file through readFileInVector and joins the first comma field of each line.
 */
package com.dorrerio.perfdashboard.gui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Vector;

public class EnviornmentName {
		static String workPath = null;

		/**
		 * The first resolved value is cached for the life of the class, so later changes to
		 * NS_WDIR are not seen.
		 */
		public static String getWorkPath()  {
			try {
				if(workPath != null){
					return workPath;
					}
				String osName = System.getProperty("os.name").trim().toLowerCase();
				workPath = System.getProperty("NS_WDIR");
				if(workPath == null) {
					workPath = System.getenv("NS_WDIR");
					if(workPath != null) {
						return workPath;
						}
		
					// fall back to the default work directory for the OS
					if(osName.startsWith("win")) {
						// Only OS names beginning with "win" get the drive-prefixed path; every
						// other OS gets the Unix path.
						workPath = "C:/home/perfuser/" + "work";
					} else {
						workPath = "/home/perfuser/" + "work";
						}
					}
		 		}
			catch(Exception e){
				return workPath;
			}
			return workPath;
		}

		 public Vector readFileInVector(String fileName)
			{
				try {
					Vector tmpvector = new Vector();
					File file = new File(fileName);
					// A missing file returns null, not an empty vector, after creating just one
					// missing parent level, since mkdir does not create deeper ancestors.
					if (!file.exists()) {
						// to handle path if it is not exist
						// A name without "/" makes this throw, so the catch returns null.
						String parentPath = fileName.substring(0, fileName.lastIndexOf("/"));
						File parentDir = new File(parentPath);
						if (!parentDir.exists()) {
						parentDir.mkdir();
						}
					return null;
					}
					FileInputStream file2 = new FileInputStream(fileName);
	 				BufferedReader breader = new BufferedReader(new InputStreamReader(file2));
					 String line;
					 while ((line = breader.readLine()) != null) {
						line = line.trim();
						// Blank lines and lines starting with "#" are dropped after trimming, so
						// comments and spacing in the file never reach callers.
						if ((line.length() == 0) || (line.startsWith("#")) )
						continue;
							tmpvector.add(line);
						}
				    breader.close();
				    file2.close();
					return tmpvector;
				}
				catch (Exception e)
				{
				e.printStackTrace();
				return null;
					}
	 		}
	 		/**
	 		 * For lines "dev,a" and "qa,b" the result is "dev~qa~", and trim does not remove the
	 		 * trailing "~". If the file is missing, readFileInVector returns null, v.size()
	 		 * throws, and the catch makes the method return "".
	 		 */
	 		public String getEnvName(){
			try{
				String envName="";
				String environmentFile = getWorkPath() + "/webapps/sys/.pdfiles/environment.csv";
				Vector v = readFileInVector(environmentFile);
				for(int i=0 ; i<v.size();i++){
					envName+=((String)v.get(i)).split(",")[0]+"~";
				}
				return envName.trim();
			}
			catch(Exception e){
				e.printStackTrace();
			}
			return "";
			}
}
