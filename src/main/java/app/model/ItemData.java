package app.model;

/**
 * An item of the entry form: its name, price and quantity, and its units at a unit cost.
 */
public class ItemData {

    private final String name;
    private final int price;
    private final int quantity;
    private final int units;
    private final int unitCost;

    public ItemData(String name, int price, int quantity, int units, int unitCost) {
        this.name = name;
        this.price = price;
        this.quantity = quantity;
        this.units = units;
        this.unitCost = unitCost;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getUnits() {
        return units;
    }

    public int getUnitCost() {
        return unitCost;
    }
}
