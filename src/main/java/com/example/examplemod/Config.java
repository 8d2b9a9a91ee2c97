/*
 * Holds a whole config file as one text buffer of lines like key= value; or key= {a,b};, with
 * comment lines starting with //. readAll loads the buffer, the print methods append to it, and
 * every lookup rescans it. writeAll saves it back, so appended entries exist only in memory until
 * writeAll runs.
 */
package com.example.examplemod;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;

public class Config
{
	String content = "";
	
	public void readAll(String file,boolean inMyFolder)
	{
		if(inMyFolder)
		{
			file = System.getProperty("user.dir")+"/" + file;
		}
		try 
		{
			// A missing file leaves the buffer as it was, which is empty for a new Config.
			if(Files.exists(Paths.get(file)) == true)
			{
				content = new String(Files.readAllBytes(Paths.get(file)));
			}
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	private void printlnInternal(String line)
	{
		content+= line+"\n";
	}
	public void printlnComment(String comment)
	{
		printlnInternal("//"+comment);
	}
	public void println(String key,String value)
	{
		// Duplicate keys are refused with a message on standard error rather than replaced.
		if(existsKey(key) == false)
		{
			printlnInternal(key+"= "+value+";");
		}
		else
		{
			System.err.println("!ya existe esa entrada *"+key);
		}
	}
	public void printsln(String key,String... value)
	{
		int i = 0;
		if(existsKey(key) == false)
		{
			String add = key+"= {";
			for(;i<value.length;i++)
			{
				add += value[i];
				if(i+1 < value.length)
				{
					add+=",";
				}
			}
			add+="};";
			printlnInternal(add);
		}
		else
		{
			System.err.println("!ya existe esa entrada *"+key);
		}
	}
	public boolean existsKey(String key)
	{
		if(getValuesInternal(key).size() >= 1)
		{
			return true;
		}
		return false;
	}
	public String getValue(String key)
	{
		ArrayList<String> v = getValuesInternal(key);
		// The lookup result ends with the key itself, so size 1 means the key exists but has no
		// value, and an empty string is returned.
		if(v.size() <= 1)
		{
			return "";
		}
		return v.get(0);
	}
	public String[] getValues(String key)
	{
		ArrayList<String> v = getValuesInternal(key);
		// Drops the trailing key, leaving only the values.
		v.remove(v.size()-1);
		return v.toArray(new String[0]);
	}
	/**
	 * Alternates between finding the next = (key phase) and the next ; (value phase). For Area=
	 * 10; the key phase matches Area and the value phase copies = 10;, which becomes " 10;;".
	 * analisis turns that into [10], and appending the key gives [10, Area].
	 */
	private ArrayList<String> getValuesInternal(String key)
	{
		ArrayList<String> strs = new ArrayList<String>();
		int end;
		int i = 0;
		boolean fin = false;
		String copy = "";
		boolean ya = false;
		while(i < content.length())
		{
			end = 0;
			// skip comment lines
			while(Math.abs(content.indexOf("//",i) - i) < 2)
			{
				i = content.indexOf("\n",i)+1;
				fin = false;
			}
			if(fin == false)
			end = content.indexOf("=", i);
			if(fin == true)
			end = content.indexOf(";", i)+1;
			if(end > -1)
			{
					copy = content.substring(i,end);
			}
			else
			{
				break;
			}
			if(fin == true && ya == true)
			{
				copy = copy.substring(1)+";";
				break;
			}
			if(fin == false && copy.replace("\n", "").equals(key) == true)
			{
				ya = true;
			}
			// Moves forward by at least one character, so the scan advances even when end equals
			// i.
			i+=Math.max(1, end-i);
			if(fin == false)
			{
				fin = true;
			}
			else
			{
				fin = false;
			}
		}
		if(ya == true)
		{
			strs = analisis(copy,strs);
			strs.add(key);
		}
		return strs;
	}
	private ArrayList<String> analisis(String subAnalizado,ArrayList<String> r)
	{
		//{, }, ; , ,
		char[] delimiters =
		{
			'{','}',';',','
		};
		String copy = "";
		for(int i = 0; i<subAnalizado.length();i++)
		{
			char c = subAnalizado.charAt(i);
			// A space before any value text is treated as a delimiter and dropped; spaces inside a
			// value are kept.
			if(copy.equals("") == true && c == ' ')
			{
				c = delimiters[0];
			}
			if(c == delimiters[0] || c == delimiters[1] || c == delimiters[2] || c == delimiters[3])
			{
				if(c == delimiters[3]) //coma
				{
					if(copy.equals("") == false)
					{
						r.add(copy);
						copy = "";
					}
				}
				// Only commas and semicolons end a value; braces are simply dropped, so {a,b};
				// yields a, then b.
				if(c == delimiters[2]) //;
				{
					if(copy.equals("") == false)
					{
						r.add(copy);
						copy = "";
					}
				}
			}
			else
			{
				copy += subAnalizado.charAt(i);
			}
		}
		return r;
	}
	
	public void writeAll(String file,boolean inMyFolder)
	{
		if(inMyFolder)
		{
			file = System.getProperty("user.dir")+"/" + file;
		}
		try 
		{
			Files.write(Paths.get(file), content.getBytes(),StandardOpenOption.CREATE,StandardOpenOption.TRUNCATE_EXISTING);
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public void reset()
	{
		content = "";
	}
}
