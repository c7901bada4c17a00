/*
 * Plain holder for four nullable string fields, set by the constructor and read through getters;
 * toString joins only the heading and description.
 */
package torrevan.ellalin.com.vocabalarybuilder;

public class Parsing {

    public String heading=null;
    public String description=null;
    public String weight=null;
    public String length=null;

    public Parsing(String heading, String description, String weight,   String length){
        this.heading=heading;
        this.description=description;
        this.weight=weight;
        this.length=length;
   }
    public String getHeading(){
        return heading;
    }
    public String getDescription(){
        return description;
    }
    public String getWeight(){
        return weight;
    }
    public String getLength(){
        return length;
    }

    @Override
    public String toString() {
        // A null field prints as the word null, so heading "apt" with a null description gives
        // "apt null".
        return heading + " " + description ;
    }
}
