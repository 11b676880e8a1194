package LV;

/* 
	Simple methods to save log data into the error text area
	of the interface.
*/

class logList
{
public static void addError(String error_record)
{
LVInterface.errors.append("***error_occured***\n\r");
LVInterface.errors.append(error_record+"\n\r");
LVInterface.errors.append("*******************\n\r");
}

/**
 * Any record containing "rror" is framed as an error, which matches both "Error" and "error".
 */
public static void addRecord(String record)
{
if(record.indexOf("rror")>-1)
addError(record);
else
LVInterface.errors.append(record+"\n\r");
}
}
