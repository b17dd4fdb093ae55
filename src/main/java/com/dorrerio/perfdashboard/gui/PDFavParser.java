/*
 * Loads serialized favorites from .fav files under the PD favorites folder into a shared map, and
 * pulls group, graph and vector keys out of derived-graph expressions. getHMofAllFavs empties and
 * refills the public detailFav field and always hands back that same map instance, so anyone
 * holding it sees the next reload. getUniqueGraphNumbersFromExpressionList runs
 * getExpressionGraphNumbers on each expression and merges the keys into one list without
 * duplicates, keeping the order in which they first appear.
 */
package com.dorrerio.perfdashboard.gui;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.io.FileUtils;

import pac1.Bean.DerivedDataProcessor;
import pac1.Bean.Favorite.Core.FavoriteDTO;
import pac1.Bean.Favorite.Utils.FavoriteUtils;
import pac1.Bean.GraphUniqueKeyDTO;
import pac1.Bean.Log;
import pac1.Bean.ParseDerivedExp;
import pac1.Bean.rptUtilsBean;

public class PDFavParser {
		public static String className = "PDFavParser";
		/**
		 * This is taken from the static cache when the object is built, so every instance sees the
		 * same directory.
		 */
		public String workPath = EnviornmentName.getWorkPath();

		public String getFavoritePath(){
			return workPath+"/webapps/.favorites/system/PD";
		}

		public ConcurrentHashMap<String, FavoriteDTO> detailFav = new ConcurrentHashMap<String, FavoriteDTO>();
		public ConcurrentHashMap<String, FavoriteDTO> getHMofAllFavs() {
				try{
					Log.debugLogAlways(className,"getHMofAllFavs","","","Method called.");
					// Starts afresh, so favorites whose files are gone are not returned.
					detailFav.clear();
					File dir = new File(getFavoritePath());
					String[] extn = new String[1];
					extn[0] = "fav";
					// Passing true searches all subfolders, and only files ending in the "fav"
					// extension are returned.
					Collection files = FileUtils.listFiles(dir, extn, true);
					Iterator itr = files.iterator();

					while(itr.hasNext()){
							// Each file has its own try, so one file that cannot be read or
							// deserialized is skipped while the rest still load.
							try {
								File file = (File)itr.next();
								String favoriteName = rptUtilsBean.split(file.getName(),".")[0];
								FavoriteDTO detailFavDto = FavoriteUtils.deSerializeFavorite(file.getAbsolutePath(),(byte)1,(byte)1);
								// The map key comes from the file name alone, so two files with
								// the same name in different subfolders overwrite each other, and
								// the one iterated last wins.
								detailFav.put(favoriteName, detailFavDto);
								System.out.println("Favorite name =  "+favoriteName+",Fav Dto =  "+detailFavDto);
								Log.debugLogAlways(className,"getHMofAllFavs","","","Favorite name = "+favoriteName+" ,Fav Dto = "+detailFavDto);
							}catch (Exception ex) {
								ex.printStackTrace();
							}
					}
					return detailFav;
				}catch(Exception ex){
					ex.printStackTrace();
				}
			return detailFav;
		}//end OF method getHMofAllFavs
		public GraphUniqueKeyDTO[] getUniqueGraphNumbersFromExpressionList(String[] derivedGraphExpressionList) {
	 		try {
				Log.debugLogAlways(className,"getUniqueGraphNumbersFromExpressionList","","","Method Called.");
			if(derivedGraphExpressionList == null || derivedGraphExpressionList.length == 0) {
				Log.debugLogAlways(className,"getUniqueGraphNumbersFromExpressionList","","","Derived Expression List must not be null.");
				return null;
			}
			ArrayList<GraphUniqueKeyDTO> uniqueGraphNumberList = new ArrayList();

			for(int i = 0; i < derivedGraphExpressionList.length; i++) {
				ArrayList<GraphUniqueKeyDTO> graphUniqueKeyList = getExpressionGraphNumbers(derivedGraphExpressionList[i]);
				for(int j = 0; j < graphUniqueKeyList.size(); j++) {
					GraphUniqueKeyDTO graphUniqueKey = graphUniqueKeyList.get(j);
					// Duplicate checking relies on contains, which compares through
					// GraphUniqueKeyDTO's equals, and the scan is linear per key.
					if(!uniqueGraphNumberList.contains(graphUniqueKey)) {
						uniqueGraphNumberList.add(graphUniqueKey);
					}
				}
			}
			// Callers get null rather than an empty array both for empty input and when no
			// expression yields a key, so they must check for null.
			if(uniqueGraphNumberList.size() == 0) {
				return null;
			}
			GraphUniqueKeyDTO[] derivedButtonListArray = new GraphUniqueKeyDTO[uniqueGraphNumberList.size()];
			derivedButtonListArray = uniqueGraphNumberList.toArray(derivedButtonListArray);
			return derivedButtonListArray;
		} catch(Exception ex) {
			Log.stackTraceLog(className,"getUniqueGraphNumbersFromExpressionList","","","Exception -",ex);
		}
   return null;
 }//end of method getUniqueGraphNumbersFromExpressionList

 public ArrayList<GraphUniqueKeyDTO> getExpressionGraphNumbers(String derivedGraphExpression) {
		Log.debugLogAlways(className, "getExpressionGraphNumbers", "", "","derivedGraphExpression = "+derivedGraphExpression);
		ArrayList<GraphUniqueKeyDTO> uniqueGraphList = new ArrayList();
		try {
			/*
				We have to extract the groupno and graphno
			 */

			DerivedDataProcessor derivedDataProcessor = new DerivedDataProcessor();
			String[] tokens = derivedDataProcessor.getTokens(derivedGraphExpression);
			for(int i = 0; i < tokens.length; i++) {

				// The array is read as group name, graph number and vector name, and tokens that
				// fail to parse are skipped.
				String[] strArr = derivedDataProcessor.getStringArray(tokens[i]);
				if(strArr == null){
					Log.debugLogAlways(className,"getExpressionGraphNumbers","","","Error in Parsing Expression Token = "+tokens[i]);
					continue;
				}
				String groupNm = ParseDerivedExp.replaceDerivedFunName(strArr[0].trim());
				String graphNo = strArr[1].trim();
				// The vector name has its brackets removed, so "[Total]" becomes "Total".
				String vectorNm = strArr[2].trim().replace("[", "").replace("]", "");
				Log.debugLogAlways(className,"getExpressionGraphNumbers","","","groupId = "+groupNm + ", graphId = "+graphNo + ", vector Name = "+vectorNm);
				if(groupNm == null || groupNm.trim().equals(""))
					continue;

				// A non-numeric group or graph number skips only this token.
				try {
					uniqueGraphList.add(new GraphUniqueKeyDTO(Integer.parseInt(groupNm), Integer.parseInt(graphNo), vectorNm,null));
				} catch(NumberFormatException ex) {
					Log.debugLogAlways(className,"getExpressionGraphNumbers","","","Error in Parsing Expression Token = "+tokens[i]);
				}
			}
		} catch(Exception ex) {
			Log.stackTraceLog(className,"getExpressionGraphNumbers","","","Exception - ", ex);
		}
		return uniqueGraphList;
 	}//end of method getExpressionGraphNumbers
}//END OF PDFavParser
