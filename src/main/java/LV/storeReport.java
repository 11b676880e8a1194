package LV;

import java.util.ArrayList;

/* The class to store result variables of validation process */

class storeReport
{
    /**
     * Counters change only through the add and set methods and are reset by clearReports. They are
     * never checked against each other, so good plus bad need not equal total.
     */
    private static int badLinks=0;
    private static int totalLinks=0;
    private static int emails=0;
	 private static int goodLinks=0;
	 /**
	  * Holds "url : pos : valid" strings in insertion order, e.g. ("x", 3, "ok") gives "x : 3 :
	  * ok". Duplicates are kept.
	  */
	 private final static ArrayList urls=new ArrayList(0);
    
    //Method to add bad links.
    public static void addBadLinks(int links)
    {badLinks+=links;}

    //Method to add emails
	 public static void addEmails(int links)
	 {emails+=links;}

    //Method to add good links.
	 public static void addGoodLinks(int links)
	 {goodLinks+=links;}

	 //Method to add total links.
    public static void addTotalLinks(int links)
    {totalLinks+=links;}

	 //method to put ulr with it's status into list
	 public static void addUrlToList(String url,int pos,String valid)
	 {urls.add(url+" : "+pos+" : "+valid);}

    //Method to clear results
    public static void clearReports()
    {totalLinks=0;goodLinks=0;badLinks=0;emails=0;urls.clear();}

    //Method to generate report for the user
    public static String generateReport()
    {
   	// Lines end with "\n\r", the same as logList. The link list comes last, one entry per line.
   	StringBuffer res=new StringBuffer("Report:\n\r");
		res.append("Total links: ");res.append(getTotalLinks());
		res.append(" Good links: ");res.append(getGoodLinks());
		res.append("\n\rBad links: ");res.append(getBadLinks());
		res.append(" Emails: ");res.append(getEmails());
		res.append("\n\rLinks checked:\n\r");res.append(getUrls());
		return res.toString();
    }

    //Method to get total bad links.
    public static final int getBadLinks()
    {return badLinks;}

	 //Method to get total emails.
	 public static final int getEmails()
	 {return emails;}
	 
	 //Method to get total good links.
    public static final int getGoodLinks()
    {return goodLinks;}

	 //Method to get total links.
    public static final int getTotalLinks()
    {return totalLinks;}

	 //Method returns urls list.
	 public static final String getUrls()
	 {
	 // Walks an array copy of the list. An empty list gives an empty string, so the report ends
	 // right after its header line.
	 Object[] res=urls.toArray();
	 StringBuffer url=new StringBuffer();
	 int size=res.length;
	 for(int i=0;i<size;i++)
	 {url.append(res[i]);url.append("\n\r");}
	 return url.toString();
	 }

	 //Method to set total bad links.
    public static void setBadLinks(int links)
    {badLinks=links;}

	 //Method to set emails.
    public static void setEmails(int links)
    {emails=links;}

	 //Method to set total good links.
	 public static void setGoodLinks(int links)
    {goodLinks=links;}

    //Method to set number of total links.
    public static void setTotalLinks(int links)
    {totalLinks=links;}
}
