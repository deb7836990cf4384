// Prints the id of one resource of the car catalog, looked up by type and name in R.
// Run after `mvn -B package`: java -cp target/classes examples/ResourceId.java layout homescreen
public class ResourceId {
    public static void main(String[] args) throws IllegalAccessException {
        if (args.length != 2) {
            System.err.println("usage: ResourceId TYPE NAME   (e.g. layout homescreen)");
            // Exit status 2 marks wrong usage, and 1 below marks a missing resource.
            System.exit(2);
        }
        int id;
        try {
            // The '$' names the nested class for TYPE, and getInt(null) reads NAME as a static
            // int.
            id = Class.forName("pl.pelvovik.carcatalog.R$" + args[0]).getField(args[1]).getInt(null);
        } catch (ClassNotFoundException | NoSuchFieldException e) {
            System.err.println("no such resource: " + args[0] + " " + args[1]);
            System.exit(1);
            // This is never reached after exit, but it lets the compiler treat id as assigned.
            return;
        }
        System.out.printf("0x%08x%n", id);
    }
}
